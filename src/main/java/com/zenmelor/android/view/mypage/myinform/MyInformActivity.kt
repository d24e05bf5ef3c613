/*
 * Runs the account settings screen: it shows the profile image, name, email, join type,
 * verification state, auto-login flag, consent switches and the inventory-on-trade switch, and
 * lets the user change each. init wires listeners and observers before firing the first requests,
 * so every response reaches an observer. Each request marks the view model as loading and adds its
 * disposable to the view model. Responses come back through five observers that update the views
 * and then set the isMarketingSet and isProductOpenSet gates. Image changes go through the profile
 * dialog, then a permission screen, then the gallery or camera, and end in an upload request.
 */
package com.zenmelor.android.view.mypage.myinform

import app.request.AccountRequest
import app.ui2.BaseActivity
import api.InactiveLoginRequestBuilder
import api.SendEmailRequestBuilder
import app.callback.DataObserver
import app.listener.ErrorResultHandler
import app.listener.LoadingResultHandler
import app.listener.SignupResultHandler
import app.ui.listener.ViewClickListener
import profile.ProfileDialog
import profile.ProfileDialogListener
import app.params.RequestParams
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.zenmelor.android.R
import com.zenmelor.android.data.Data
import com.zenmelor.android.data.model.ect.ToggleSetting
import com.zenmelor.android.data.model.mypage.AgreeData
import com.zenmelor.android.data.model.mypage.MypageInfoData
import com.zenmelor.android.databinding.ActivityMyinformBinding
import com.zenmelor.android.utils.activity.PermissionActivity
import com.zenmelor.android.utils.activity.image.GalleryActivity
import com.zenmelor.android.utils.dialog.MessageDialog
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback
import com.zenmelor.android.view.main.MainActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName.ChangeNameActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw.ChangePwActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity
import java.io.File

class MyInformActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, ProfileDialogListener {
    /**
     * Both codes travel as the "requestCode" extra, and handleSettingResult reads them back from
     * the returned intent, not from the launch.
     */
    private val SETTING_CHANGED_CODE = 90
    private val LOG_OUT_CODE = 91

    private lateinit var viewModel: MyInformViewModel
    private lateinit var binding: ActivityMyinformBinding
    private lateinit var params: RequestParams
    private lateinit var settingParams: AccountRequest

    private lateinit var profileDialog: ProfileDialog

    /**
     * Set by onCheckedChanged just before requestSetAgree: type 1 is the mail switch, 0 the SMS
     * switch; state 1 means checked, 0 unchecked.
     */
    private var agreeType = 0
    private var agreeState = 0

    /**
     * Both gates must be true before onCheckedChanged reacts, so switch states filled in from
     * server data don't send requests back.
     */
    private var isMarketingSet = false
    private var isProductOpenSet = false
    /**
     * Set when the camera launches and read in its callback, because TakePicture returns only a
     * Boolean and not the file.
     */
    private var photoUri: Uri? = null
    private var photoPath: String? = null

    private fun init() {
        binding.include1.TxtToolbarTitle.text = getString(R.string.my_infom)
        binding.include1.backBtn.setOnClickListener(onClick)

        setOnClick()
        setListener(onCheckedChangeId(), this)
        ProfileDialog.listener = this

        profileDialog = ProfileDialog()

        // Join type 0 shows the password-change row; 2, 3 and 4 hide it and show a sign-in
        // provider icon; any other value leaves the layout as inflated.
        val joinType = dm.user.joinType

        if (joinType == 0) {
            binding.ClChangePw.visibility = View.VISIBLE
            binding.imgSns.visibility = View.GONE
        } else if (joinType == 2) {
            binding.ClChangePw.visibility = View.GONE
            binding.imgSns.visibility = View.VISIBLE
            binding.imgSns.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_kakao))
        } else if (joinType == 3) {
            binding.ClChangePw.visibility = View.GONE
            binding.imgSns.visibility = View.VISIBLE
            binding.imgSns.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_apple))
        } else if (joinType == 4) {
            binding.ClChangePw.visibility = View.GONE
            binding.imgSns.visibility = View.VISIBLE
            binding.imgSns.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_google))
        }
        if (dm.user.isVerified == 1) {
            binding.TxtIdVerificationState.visibility = View.VISIBLE
            binding.imgNextIdenty.visibility = View.GONE

            // Only verified users see the masked phone number, read from the "user_account"
            // preferences.
            binding.phoneNum.text = setPhoneNum(getSharedPreferences("user_account", MODE_PRIVATE).getString("phoneNum", ""))
        } else {
            binding.TxtIdVerificationState.visibility = View.GONE
            binding.imgNextIdenty.visibility = View.VISIBLE
        }

        val autoLogin = getSharedPreferences("auto_login", MODE_PRIVATE).getString("auto_login","")
        // Any stored auto-login value, even a non-empty one that is not an account seq, turns the
        // switch on; this initial set is ignored by onCheckedChanged because the gates are still
        // false.
        binding.SwiAutoLoginSetting.isChecked = autoLogin != ""

        // Observers are attached before the requests go out, so no response is missed; the cached
        // image is drawn first.
        setBaseData()
        observableData()
        requestMyInfo()
        requestAgree()
        requestGetPushAgreeState()
    }


    private val onClick = object : ViewClickListener() { override fun onViewClick(it: View) {
        if (it.id == R.id.backBtn) {
            finish()

        } else if (it.id == R.id.ImgProfile || it.id == binding.imgProfileAdd.id) {
            // Both the image and its add badge open the same dialog, which reports back through
            // the ProfileDialogListener methods.
            profileDialog.show(supportFragmentManager, "profile dialog")
        } else if (it.id == R.id.Txt_name) {
            val intent = Intent(this@MyInformActivity, ChangeNameActivity::class.java)
            intent.putExtra("requestCode", SETTING_CHANGED_CODE)
            resultLauncher.launch(intent)

        } else if (it.id == R.id.imgNext) {
            val intent = Intent(this@MyInformActivity, ChangeNameActivity::class.java)
            intent.putExtra("requestCode", SETTING_CHANGED_CODE)
            resultLauncher.launch(intent)

        } else if (it.id == R.id.txtIdenty) {
            // Verified users get no action here.
            if (dm.user.isVerified == 0) {
                val intent = Intent(this@MyInformActivity, VerificationActivity::class.java)
                intent.putExtra("requestCode", SETTING_CHANGED_CODE)
                resultLauncher.launch(intent)
            }
        } else if (it.id == R.id.txtLogout) {

            val intent = Intent(this@MyInformActivity, MessageDialog::class.java)
            intent.putExtra("title", getString(R.string.user_logout))
            intent.putExtra("message", getString(R.string.finish_user))
            intent.putExtra("requestCode", LOG_OUT_CODE)
            resultLauncher.launch(intent)

        } else if (it.id == R.id.txtChangePw) {
            val intent = Intent(this@MyInformActivity, ChangePwActivity::class.java)
            intent.putExtra("type", 0)
            // Launched without the result launcher, so nothing is reloaded after a password
            // change.
            startActivity(intent)
        }
    } }

    private fun onCheckedChangeId(): Array<View> {
        return arrayOf(
            binding.SwiAutoLoginSetting,
            binding.SwiSmsSetting,
            binding.SwiMailSetting,
            binding.SwiProductOpenSetting
        )
    }

    /**
     * A ViewClickListener sets click listeners; any other listener is cast to
     * OnCheckedChangeListener and every view to CompoundButton, so the cast throws if a view is
     * not a CompoundButton.
     */
    private fun setListener(views: Array<View>, listener: Any) {
        val isClickListener = listener is ViewClickListener
        for (view in views) {
            if (isClickListener)
                view.setOnClickListener(listener as View.OnClickListener)
            else
                (view as CompoundButton).setOnCheckedChangeListener(listener as CompoundButton.OnCheckedChangeListener)
        }
    }

    private fun setOnClick() {
        val views = arrayOf(
            binding.ImgProfile,
            binding.TxtName,
            binding.imgProfileAdd,
            binding.imgNext,
            binding.txtChangePw,
            binding.txtIdenty,
            binding.txtLogout,
        )

        for (view in views) {
            view.setOnClickListener(onClick)
        }
    }

    // 이 내부에 설정 결과값에 따른 액션 정의
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleSettingResult(it) }

    private fun handleSettingResult(result: ActivityResult) {
        // A result with no intent counts as code 0, which matches neither branch and is dropped.
        val requestCode = if (result.data != null) result.data!!.getIntExtra("requestCode", 0) else 0
        if (requestCode == SETTING_CHANGED_CODE)  {
            if (result.resultCode == RESULT_OK) {
                requestMyInfo()
            }
        } else if (requestCode == LOG_OUT_CODE) {
            if (result.resultCode == RESULT_OK) {
                (MainActivity.context as? MainActivity)?.requestLogOut()
                this.finish()
            }
        }

    }


    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleSelectedUris(it) }

    val pickMultiMediaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleGalleryResult(it) }

    private fun handleSelectedUris(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            // GalleryActivity returns a "selectedUris" list; only its first entry is used, and an
            // empty or missing list sends nothing.
            val uris = result.data!!.getParcelableArrayListExtra<Uri>("selectedUris")
            if (uris != null && uris.isNotEmpty()) {
                val uri = uris[0]

                requestProfileChange(0, 0, File(dm.getPathFromUri(uri)))
            }
        }
    }

    private fun handleGalleryResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {

            // When several items come back in clipData, only the first is uploaded; otherwise the
            // single data URI is used.
            val uri: Uri? = if (result.data!!.clipData != null) {
                result.data!!.clipData!!.getItemAt(0).uri
            } else {
                result.data!!.data
            }
            uri?.let {
                requestProfileChange(0, 0, File(dm.getPathFromUri(it)))
            }
        }
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data

        if (result.resultCode == RESULT_OK && data != null) {
            // PermissionActivity must return an intent carrying back the code from callImagePicker
            // (1) or callCamera (2); a cancelled or empty result does nothing.
            val requestCode = data.getIntExtra("requestCode", 0)

            if (requestCode == 1) {
                val intent = Intent(applicationContext, GalleryActivity::class.java)
                intent.putExtra("multiSelect", false)
                galleryLauncher.launch(intent)

            } else if (requestCode == 2) {
                // If creating the file throws, photoFile stays null and the camera is never
                // opened.
                var photoFile: File? = null
                try {
                    photoFile = dm.createImageFile()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                if (photoFile != null) {
                    photoPath = photoFile.absolutePath
                    // The authority packageName + ".provider" must match a FileProvider declared
                    // for the app, or getUriForFile throws.
                    photoUri = FileProvider.getUriForFile(
                        this,
                        packageName + ".provider",
                        photoFile
                    )
                    cameraLauncher.launch(photoUri)
                }
            }
        }
    }
    /**
     * TakePicture writes the image into photoUri and reports only success.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { handlePhotoTaken(it) }
    private fun handlePhotoTaken(isTaken: Boolean?) {
        // Uses the file path kept from launch time; nothing is sent unless a photo was taken.
        if (isTaken != true) return
        requestProfileChange(0, 0, File(photoPath!!))

    }

    private fun observableData() {
        viewModel.firstData.observe(this, object : DataObserver() {
            override fun onSuccess(data: Data) {
                val mypageInfoData  = data.getDataFromJson(MypageInfoData::class.java)
                setUi(mypageInfoData)
            }

            override fun onError(code: Int, msg: String) {
                dm.showMessage(getString(R.string.error), msg)
            }
        })

        viewModel.secondData.observe(this, object : DataObserver() {
            override fun onSuccess(data: Data) {
                val pref = getSharedPreferences("user_account", MODE_PRIVATE)
                val edit = pref.edit()
                // The response payload is parsed as a bare JSON string and stored as the new image
                // path before the dialog closes and the image is redrawn.
                edit.putString("profileImageUrl", Gson().fromJson<String>(data.data, ProfileUrlTypeToken().type))
                edit.apply()

                profileDialog.dismiss()
                setBaseData()
            }

            override fun onError(code: Int, msg: String) {
                dm.showMessage(getString(R.string.error), msg)

            }
        })

        viewModel.thirdData.observe(this, object : DataObserver() {
            override fun onSuccess(data: Data) {
                // 0 turns a switch off and any other value on; isMarketingSet is set only after
                // both switches, so these changes pass through onCheckedChanged without sending
                // requests.
                val marketingAgree = data.getDataFromJson(AgreeData::class.java).isAgree5Terms
                val smsAgree = data.getDataFromJson(AgreeData::class.java).isAgree6Terms

                if (marketingAgree == 0) {
                    binding.SwiMailSetting.isChecked = false
                } else {
                    binding.SwiMailSetting.isChecked = true
                }

                if (smsAgree == 0) {
                    binding.SwiSmsSetting.isChecked = false
                } else {
                    binding.SwiSmsSetting.isChecked = true
                }

                isMarketingSet = true
            }

            override fun onError(code: Int, msg: String) {
                dm.showMessage(getString(R.string.error), msg)

            }
        })

        viewModel.fourthData.observe(this, object : DataObserver() {
            override fun onSuccess(data: Data) {
                dm.showToast("변경완료되었습니다.")
            }

            override fun onError(code: Int, msg: String) {
                dm.showMessage(getString(R.string.error), msg)

            }
        })

        viewModel.fifthData.observe(this, object : DataObserver() {
            override fun onSuccess(data: Data) {
                val toggleSetting = data.getDataFromJson(ToggleSetting::class.java)
                setToggleChanged(toggleSetting)
                // Setting this after the switch update keeps the server value from being sent
                // straight back.
                isProductOpenSet = true
            }

            override fun onError(code: Int, msg: String) {
                dm.showMessage(getString(R.string.error), msg)

            }
        })
    }
    override fun callCamera() {
        val intent = Intent(this, PermissionActivity::class.java)
        intent.putExtra("index", 2)
        // The index picks what PermissionActivity checks, and requestCode is echoed back to
        // permissionLauncher to choose gallery or camera.
        intent.putExtra("requestCode", 2)
        permissionLauncher.launch(intent)
    }

    override fun callImagePicker() {
        val intent = Intent(this, PermissionActivity::class.java)
        intent.putExtra("index", 1)
        intent.putExtra("requestCode", 1)
        permissionLauncher.launch(intent)

    }

    override fun changedBaseProfile(profileSeq: Int) {
        // Type 1 with the chosen seq and no file takes the plain request path, not the upload.
        requestProfileChange(1, profileSeq, null)
    }

    /**
     * Keeps the first three and the eighth to eleventh characters, e.g. "01012345678" becomes
     * "010-****-5678"; a null or shorter string throws and yields "".
     */
    private fun setPhoneNum(phone: String?): String {
        try {
            return phone!!.substring(0, 3) + "-****-" + phone.substring(7, 11)
        } catch (e: Exception) {
            return  ""
        }
    }

    private fun setUi(data: MypageInfoData) {
        binding.TxtName.text = data.name
        binding.txtEmailValue.text = dm.user.email
    }

    private fun setToggle(toggle: ToggleSetting?) {
        // Any non-zero useInventoryOnTrade checks the switch; a null toggle throws.
        binding.SwiProductOpenSetting.isChecked = toggle!!.useInventoryOnTrade != 0
        dm.saveToggleSetting(toggle)

    }

    private fun setToggleChanged(toggle: ToggleSetting?) {
        setToggle(toggle)
    }

    private fun setBaseData(){
        val profileImage = dm.user.profileImageUrl
        // A non-empty path is appended to the CDN base, loaded as a 300×300 circle and the add
        // badge hidden; null or empty shows the badge instead.
        if (profileImage != null && profileImage != "") {
            Glide.with(this)
                .load("https://cdn.example" + profileImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .override(300, 300)
                .into(binding.ImgProfile)
            binding.imgProfileAdd.visibility = View.GONE
        } else {
            binding.imgProfileAdd.visibility = View.VISIBLE
        }
    }



    //region Request Server Data
    private fun requestProfileChange(type: Int, index: Int, file: File?) {
        // Gallery and camera uploads pass type 0 and index 0, and preset images pass type 1 with
        // their seq.
        val params = settingParams.buildProfileParams(type, index)

        val url = getString(R.string.url_change_profile)
        viewModel.loading.value = true

        // No file sends a plain request; a file goes through uploadFile. Both use index 7.
        if (file == null)
            viewModel.disposables.add(
                LuckyHallLoadCallback(viewModel, 7)
                .request(url, params)
            )
        else
            viewModel.disposables.add(
                InactiveLoginRequestBuilder(viewModel, 7)
                    .uploadFile(url, params, file)
            )
    }
    private fun requestAgree() {
        val params = params.base()
        params["account_seq"] = dm.accountSeq

        val url = getString(R.string.url_get_agree)
        viewModel.loading.value = true

        val disposable = ErrorResultHandler(viewModel, 6)
            .request(url, params)

        viewModel.disposables.add(disposable)
    }

    private fun requestSetAgree() {
        val params = params.base()
        params["account_seq"] = dm.accountSeq
        // agreeType and agreeState must already be set by onCheckedChanged.
        params["type"] = agreeType
        params["agree_type"] = agreeState

        val url = getString(R.string.url_set_agree)
        viewModel.loading.value = true

        val disposable = SignupResultHandler(viewModel, 4)
            .request(url, params)

        viewModel.disposables.add(disposable)
    }

    private fun requestGetPushAgreeState() {
        val params = settingParams.buildSeqParams()

        val url = getString(R.string.url_get_account_agree_state)
        viewModel.loading.value = true

        val disposable = SendEmailRequestBuilder(viewModel, 7)
            .request(url, params)

        viewModel.disposables.add(disposable)
    }

    private fun requestToggleTradeInv() {
        // Reads the switch after its change, so the server gets the new state: 1 when checked, 0
        // otherwise.
        val isOpen = if (binding.SwiProductOpenSetting.isChecked) 1 else 0
        val params = settingParams.base()
        params["seq"] = settingParams.helper.getUserSeq()
        params["use_inventory_on_trade"] = isOpen

        val url = getString(R.string.url_inv_trade_open_set)
        viewModel.loading.value = true

        val disposable = SendEmailRequestBuilder(viewModel, 7)
            .request(url, params)

        viewModel.disposables.add(disposable)
    }

    private fun requestMyInfo() {
        val params = params.base()
        params["account_seq"] = dm.accountSeq

        val url = getString(R.string.url_my_info)
        viewModel.loading.value = true

        val disposable = LoadingResultHandler(viewModel, 7)
            .request(url, params)

        viewModel.disposables.add(disposable)
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyinformBinding.inflate(layoutInflater)
        setContentView(binding.root)

        params = RequestParams(this, dm)
        settingParams = AccountRequest(this, dm)

        viewModel = ViewModelProvider(this).get(MyInformViewModel::class.java)
        init()
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Until both the consent and toggle responses have arrived, every change, auto-login
        // included, is ignored.
        if (!isMarketingSet) return
        if (!isProductOpenSet) return

        if (button.id == R.id.Swi_auto_login_setting) {
            val pref = getSharedPreferences("auto_login", MODE_PRIVATE)
            val edit = pref.edit()

            if (button.isChecked) {
                // Checked stores the account seq; unchecked clears every entry in the "auto_login"
                // preferences.
                edit.putString("auto_login", dm.accountSeq.toString())
            } else {
                val pref = getSharedPreferences("auto_login", MODE_PRIVATE)
                pref.edit().clear().apply()
            }
            edit.apply()

        } else if (button.id == R.id.SwiMailSetting) {
            agreeState = if (button.isChecked) 1 else 0
            // Mail uses type 1 and SMS type 0, both sent through requestSetAgree.
            agreeType = 1
            requestSetAgree()

        } else if (button.id == R.id.SwiSmsSetting) {
            agreeState = if (button.isChecked) 1 else 0
            agreeType = 0
            requestSetAgree()

        } else if (button.id == R.id.SwiProductOpenSetting) {
            requestToggleTradeInv()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Clears the static listener only if it still points here, so a newer instance's
        // registration is kept.
        if (ProfileDialog.listener === this) ProfileDialog.listener = null
        super.onDestroy()
    }
}
