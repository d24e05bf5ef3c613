/*
 * Lets a user get an invite code from the server, show it, copy it to the clipboard, or share it
 * through KakaoTalk or SMS. One click listener routes the four buttons by view id. Copying and
 * sharing are refused with a toast until isCodeCreated is true, and only setCodeData sets it, when
 * makeCodeResult reports a success. A user who is not identified gets a notice dialog instead of a
 * code request, and confirming it opens the verification screen.
 */
package com.zenmelor.android.view.main.inviteFriend.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.callback.DataObserver
import app.ui2.BaseFragment
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import com.zenmelor.android.R
import com.zenmelor.android.data.Data
import com.zenmelor.android.databinding.VpInviteFriendBinding
import com.zenmelor.android.utils.dialog.MessageDialog
import com.zenmelor.android.view.community.comment.ErrorPublisher
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity
import com.zenmelor.android.view.main.inviteFriend.InviteFriendViewModel
import app.ui.listener.ViewClickListener
import app.ui2.DeviceInfo
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient

class MakeCodeFragment : BaseFragment() {
    private var _binding: VpInviteFriendBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid from onCreateView onward.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so fragments of that activity asking for
     * InviteFriendViewModel share this instance and its disposables.
     */
    private lateinit var viewModel: InviteFriendViewModel
    private lateinit var params: DeviceInfo
    /**
     * Can still be null after a success if the server's payload is null; the copy and share texts
     * then carry that value.
     */
    private var mCode: String? = null
    private var isCodeCreated = false
    /**
     * Sent to the dialog as an extra and read back from its result intent, so handleActivityResult
     * can tell which dialog answered.
     */
    private val REQUEST_IDENTIFICATION_CODE = 13

    private val onClick: ViewClickListener = object : ViewClickListener() {
        @SuppressLint("IntentReset")
        override fun onViewClick(view: View) {
            if (view.id == R.id.Txt_create_code) {
                if (dm.isIdentified()) {
                    requestSetInvCode()
                } else {
                    val intent = Intent(context, MessageDialog::class.java)
                    intent.putExtra("title", getString(R.string.notice))
                    intent.putExtra("message", getString(R.string.set_identification_code))
                    intent.putExtra("requestCode", REQUEST_IDENTIFICATION_CODE)
                    resultLauncher.launch(intent)
                }
            } else if (view.id == R.id.Txt_copy_code) {
                if (isCodeCreated) {
                    // The clip's label is the literal "label"; only mCode is the copied content.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", mCode)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, getString(R.string.msg_copy_code), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, getString(R.string.msg_create_code), Toast.LENGTH_SHORT).show()
                }
            } else if (view.id == R.id.Li_send_kakao) {
                if (isCodeCreated) {
                    kakaoLink()
                } else {
                    Toast.makeText(context, getString(R.string.msg_make_code), Toast.LENGTH_SHORT).show()
                }
            } else if (view.id == R.id.Li_send_sms) {
                if (isCodeCreated) {
                    // "smsto:" has no number, so the messaging app opens with no recipient and the
                    // invite text plus code as its body.
                    val uri: Uri = Uri.parse("smsto:")
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    intent.putExtra("sms_body", getString(R.string.content_invite_friend) + mCode)
                    startActivity(intent)
                } else {
                    Toast.makeText(context, getString(R.string.msg_make_code), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Registered as a property initializer because result callbacks must be registered before the
     * fragment is created.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A result without data falls back to 0, which never matches 13, so cancelling the dialog
        // opens nothing.
        val requestCode = result.data?.getIntExtra("requestCode", 0) ?: 0

        if (requestCode == REQUEST_IDENTIFICATION_CODE && result.resultCode == Activity.RESULT_OK) {
            val intent = Intent(context, VerificationActivity::class.java)
            startActivity(intent)
        }
    }

    private fun observeData() {
        // The observer is bound to the fragment view's lifecycle.
        viewModel.makeCodeResult.observe(viewLifecycleOwner, object : DataObserver() {
            override fun onError(what: Int, msgError: String) {
                dm.showDialog(getString(R.string.notice), msgError)
            }

            override fun onSuccess(output: Data) {
                // The response payload is converted to a String before it is shown.
                val code: String? = output.getDataFromJson(output.data, String::class.java)
                setCodeData(code)
            }
        })
    }

    private fun setView() {
        val arraySelect: Array<View> = arrayOf<View>(
            binding.TxtCreateCode, binding.TxtCopyCode, binding.LiSendKakao, binding.LiSendSms
        )
        for (i in arraySelect.indices) {
            arraySelect[i].setOnClickListener(onClick)
        }

        // Runs from onViewCreated, where viewLifecycleOwner exists; observing any earlier would
        // throw because the fragment has no view yet.
        observeData()
    }

    fun kakaoLink() {
        // The same one-entry map is passed as both of the Link's last two arguments.
        val templateArgs: MutableMap<String, String> = HashMap<String, String>()
        templateArgs["key1"] = "value1"

        val link = Link(
            getString(R.string.app_name_kor),
            getString(R.string.app_link),
            templateArgs,
            templateArgs
        )
        val buttons = mutableListOf<Button>()
        // The single button opens the same link as the message body.
        buttons.add(Button(getString(R.string.kakao_app_download), link))

        val text = getString(R.string.content_invite_friend) + mCode

        val kakaoParams = TextTemplate(text, link, buttons, null)

        val serverCallbackArgs = HashMap<String, String>()
        // The dollar signs are escaped, so these values stay literal placeholder text and Kotlin
        // does not interpolate them.
        serverCallbackArgs["user_id"] = "\${current_user_id}"
        serverCallbackArgs["product_id"] = "\${shared_product_id}"

        // If KakaoTalk is there, the template is sent through it. Otherwise the web sharer turns it
        // into a URL that a custom tab opens, and failures there are only printed.
        if (LinkClient.instance.isKakaoLinkAvailable(context)) {
            LinkClient.instance.defaultTemplate(
                context,
                kakaoParams,
                serverCallbackArgs
            ) { linkResult: LinkResult?, error: Throwable? ->
                if (error != null) {
                    // Falls back to toString when the error has no localized message.
                    dm.showDialog(getString(R.string.notice), error.localizedMessage ?: error.toString())
                } else if (linkResult != null) {
                    // On success the SDK returns an intent that opens KakaoTalk with the filled
                    // template.
                    startActivity(linkResult.intent)
                }
                Unit
            }

        } else {
            // Turns the same template into a web sharing URI for the no-KakaoTalk path.
            val kakaoUrl = WebSharerClient.instance.defaultTemplateUri(kakaoParams)
            try {
                KakaoCustomTabsClient.openWithDefault(context, kakaoUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VpInviteFriendBinding.inflate(inflater, container, false)
        setBinding(binding)
        setDefaultMethod(getContext())
        viewModel = ViewModelProvider(requireActivity()).get(InviteFriendViewModel::class.java)
        // params wraps the context and dm, and requestSetInvCode takes its default request map and
        // user sequence from it.
        params = DeviceInfo(requireContext(), dm)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    /**
     * Builds the default request parameters and adds the user's sequence under "seq", then sends
     * them to the invite-code endpoint. The returned subscription goes into the view model's
     * disposables so it can be disposed with the view model.
     */
    fun requestSetInvCode() {
        val viewModel = this.viewModel
        val params = this.params
        val map = params.getDefaultParams()
        map.put("seq", params.helper.getUserSeq())
        val url = context.getString(R.string.api_set_invite_code)
        // The loading flag turns on before the request is sent.
        viewModel.loading.value = true
        val observer = ErrorPublisher(viewModel, 4).request(url, map)
        viewModel.disposables.add(observer)
    }

    /**
     * Stores the code, shows it in black text and unlocks copy and share; the flag turns on even
     * if code is null.
     */
    fun setCodeData(code: String?) {
        mCode = code
        binding.TxtCode.text= code
        binding.TxtCode.setTextColor(context.getColor(R.color.black))
        isCodeCreated = true
    }

    companion object {
        @JvmStatic
        fun newInstance(): MakeCodeFragment {
            return MakeCodeFragment()
        }
    }
}
