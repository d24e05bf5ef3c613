/*
 * Shows and edits the user's account settings: profile image, name, verification, push and
 * marketing switches, auto-login, and links to other account screens. setBaseData fills the screen
 * from dm and SharedPreferences. Switch states and marketing consent arrive later through the
 * ReviewSettingViewModel LiveData observed in observableData. onCheckedChanged is gated by
 * isToggleSet and isMarketingSet, so filling the switches from server data does not send requests
 * back. Child screens go through resultLauncher and are dispatched in handleChildResult by their
 * requestCode extra, while profile images flow from permissionLauncher to the gallery or camera
 * launcher and end in requestProfileChange.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting

import app.request.AccountRequest
import app.ui2.BaseActivity
import app.ui.listener.ViewClickListener
import app.callback.DataObserver
import profile.ProfileDialog
import profile.ProfileDialogListener

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmelor.android.R
import com.zenmelor.android.data.Data
import com.zenmelor.android.data.model.ect.MAgreeSetting
import com.zenmelor.android.data.model.ect.MAgreeStateSetting
import com.zenmelor.android.data.model.ect.ToggleSetting
import com.zenmelor.android.databinding.ActivitySettingBinding
import com.zenmelor.android.utils.activity.PermissionActivity
import com.zenmelor.android.utils.activity.image.GalleryActivity
import com.zenmelor.android.utils.dialog.ErrorMessage
import com.zenmelor.android.utils.dialog.MessageDialog
import com.zenmelor.android.view.address.AddressActivity
import com.zenmelor.android.view.address.AddressSaveCallback
import com.zenmelor.android.view.community.comment.FlagPublisher
import com.zenmelor.android.view.community.comment.LoaderPublisher
import com.zenmelor.android.view.goods.ResponseHandler
import com.zenmelor.android.view.main.MainActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.BlacklistActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName.ChangeNameActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw.ChangePwActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.tutorial.TutorialActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal.WithdrawalActivity

import java.io.File

import kotlin.jvm.internal.A_2

class SettingActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, ProfileDialogListener {

    /**
     * Content URI handed to the camera; it is built from capturedPhotoFile in the permission
     * result for request code 2.
     */
    private var photoUri: Uri? = null
    /**
     * File the camera writes into; uploadCapturedPhoto sends it once TakePicture reports success,
     * so it must be set before cameraLauncher is launched.
     */
    private var capturedPhotoFile: File? = null
    /**
     * Index of the push switch the user last changed (0 to 4), sent as "no" in
     * requestTogglePushState. -1 marks the inventory switch or no user change, and for -1
     * setToggleChanged shows no alert.
     */
    private var pushNo = -1
    /**
     * Marketing consent as 0 or 1; flipped locally before the update request, then overwritten by
     * the agree_type the server returns.
     */
    private var marketingType = 0

    /**
     * Request codes are put as a "requestCode" extra on child intents; handleChildResult reads the
     * same extra back from the result intent, not from any platform request code.
     */
    private val SETTING_CHANGED_CODE = 90
    private val SETTING_WITHDRAWAL_CODE = 91
    private val LOG_OUT_CODE = 92
    private val SHOW_ALERT_CODE = 93

    /**
     * Stays false until setToggle has applied the server's switch states; while false,
     * onCheckedChanged ignores the calls caused by that programmatic setChecked.
     */
    private var isToggleSet = false
    /**
     * Prevents stacking notification alerts; set when an alert is launched and cleared only when a
     * SHOW_ALERT_CODE result comes back with RESULT_OK.
     */
    private var isAlertShowing = false
    /**
     * Set after the marketing state has been applied to its switch, which is the second gate in
     * onCheckedChanged.
     */
    private var isMarketingSet = false

    private lateinit var binding: ActivitySettingBinding
    private lateinit var viewModel: ReviewSettingViewModel
    private lateinit var profileDialog: ProfileDialog
    private lateinit var params: AccountRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(ReviewSettingViewModel::class.java)
        // params builds the request maps for every API call below, so it must exist before init()
        // runs.
        params = AccountRequest(this, dm)

        init()
    }

    override fun onDestroy() {
        // Disposes the requests added to viewModel.disposables so their callbacks stop after the
        // screen is gone.
        viewModel.clearDisposables()
        // Clears the static listener only if it still points here, so a listener set by another
        // instance stays in place.
        if (ProfileDialog.listener === this) ProfileDialog.listener = null
        super.onDestroy()
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {

        // Both flags must be set, so no switch handler runs until the push states and the
        // marketing state have loaded.
        if (!isToggleSet) return

        if (!isMarketingSet) return

        // remove -> off / save -> on
        if (compoundButton.id == R.id.SwiAutoLoginSetting) {
            val editor = getSharedPreferences("auto_login", MODE_PRIVATE).edit()
            if (compoundButton.isChecked) {
                editor.putString("auto_login", A_2.e(dm.getLoginData()))
            } else {
                getSharedPreferences("auto_login", MODE_PRIVATE).edit().clear().apply()
            }

            editor.apply()
        }
        // use inventory on trade
        else if (compoundButton.id == R.id.SwiPdListSetting) {
            // -1 tells setToggleChanged not to show an on/off alert for this switch.
            pushNo = -1
            // The switch is already flipped when this listener runs, so requestToggleTradeInv
            // reads the new state from isChecked.
            requestToggleTradeInv()
        }
        // trade
        else if (compoundButton.id == R.id.SwiTradeNotification) {
            pushNo = 0
            requestTogglePushState()
        }
        // box
        else if (compoundButton.id == R.id.SwiBoxPdNotification) {
            pushNo = 1
            requestTogglePushState()
        }
        // system
        else if (compoundButton.id == R.id.SwiSystemNotification) {
            pushNo = 2
            requestTogglePushState()
        }
        // cs
        else if (compoundButton.id == R.id.SwiCustomerNotification) {
            pushNo = 3
            requestTogglePushState()
        }
        // event
        else if (compoundButton.id == R.id.SwiEventNotification) {
            pushNo = 4
            requestTogglePushState()
        } else if (compoundButton.id == R.id.SwiMarketingSetting) {
            // Flips 0 to 1 or 1 to 0 instead of reading isChecked, so the value sent relies on
            // marketingType matching the switch.
            marketingType = if (marketingType == 0) 1 else 0
            requestToggleMarketingUpdate()
        }
    }

    override fun callCamera() {
        // The camera is opened only after PermissionActivity returns; "index" and "requestCode" 2
        // are routed to the camera branch of permissionLauncher.
        val intent = Intent(this, PermissionActivity::class.java)
        intent.putExtra("index", 2)
        intent.putExtra("requestCode", 2)
        permissionLauncher.launch(intent)
    }

    override fun callImagePicker() {
        // Same permission round trip as callCamera, with request code 1 routed to GalleryActivity.
        val intent = Intent(this, PermissionActivity::class.java)
        intent.putExtra("index", 1)
        intent.putExtra("requestCode", 1)
        permissionLauncher.launch(intent)
    }

    override fun changedBaseProfile(index: Int) {
        // 기본 프로필
        requestProfileChange(1, index, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles results from ImagePicker, which goes through this legacy callback rather than
        // the registered launchers; only the first selected image is uploaded.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val selectedImages = ImagePicker.getImages(data)
            var imageItem: Image? = null
            if (selectedImages != null && !selectedImages.isEmpty()) {
                imageItem = selectedImages[0]
            }

            // Type 0 with index 0 marks an uploaded file, sent as multipart through
            // LoaderPublisher.
            requestProfileChange(0, 0, File(imageItem!!.path))
        }
    }

    /**
     * Shared launcher for every child screen and dialog whose result matters; each result is
     * handled in handleChildResult.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleChildResult(it)
    }

    /**
     * Cases that need a result launch through resultLauncher and return early; every other case
     * falls through to the plain startActivity at the end.
     */
    internal val onClick: ViewClickListener =
        object : ViewClickListener() {
            override fun onViewClick(view: View) {

                val intent: Intent

                when {
                    view.id == R.id.backBtn -> {
                        finish()
                        return
                    }

                    view.id == R.id.ImgProfile -> {
                        profileDialog.show(supportFragmentManager, "profile dialog")
                        return
                    }

                    view.id == R.id.TxtChangeName -> {
                        intent = Intent(this@SettingActivity, ChangeNameActivity::class.java)
                        intent.putExtra("requestCode", SETTING_CHANGED_CODE)
                        resultLauncher.launch(intent)
                        return
                    }

                    view.id == R.id.TxtIdVerification -> {
                        // Verification opens only while isVerified is 0; for any other value the
                        // click does nothing.
                        if (dm.getUser().isVerified == 0) {
                            intent = Intent(this@SettingActivity, VerificationActivity::class.java)
                            intent.putExtra("requestCode", SETTING_CHANGED_CODE)
                            resultLauncher.launch(intent)
                        }
                        return
                    }

                    view.id == R.id.TxtLogOut -> {
                        intent = Intent(this@SettingActivity, MessageDialog::class.java)
                        intent.putExtra("title", getString(R.string.log_out))
                        intent.putExtra("message", getString(R.string.log_out_message))
                        intent.putExtra("requestCode", LOG_OUT_CODE)
                        resultLauncher.launch(intent)
                        return
                    }

                    view.id == R.id.TxtWithdrawal -> {
                        intent = Intent(this@SettingActivity, WithdrawalActivity::class.java)
                        intent.putExtra("requestCode", SETTING_WITHDRAWAL_CODE)
                        resultLauncher.launch(intent)
                        return
                    }

                    view.id == R.id.TxtChangePw -> {
                        intent = Intent(this@SettingActivity, ChangePwActivity::class.java)
                        intent.putExtra("type", 0)
                    }

                    // AddressActivity is opened with type 1 and its result is not handled here.
                    view.id == R.id.TxtAddressManagement -> {
                        intent = Intent(this@SettingActivity, AddressActivity::class.java)
                        intent.putExtra("type", 1)
                    }

                    view.id == R.id.blacklistManagement -> {
                        intent = Intent(this@SettingActivity, BlacklistActivity::class.java)
                    }

                    // The two policy rows share one screen; type 1 picks the privacy policy and 0
                    // the general policy.
                    view.id == R.id.TxtPolicy || view.id == R.id.TxtPrivacyPolicy -> {
                        intent = Intent(this@SettingActivity, PolicyActivity::class.java)
                        intent.putExtra("type", if (view.id == R.id.TxtPrivacyPolicy) 1 else 0)
                    }

                    view.id == R.id.TxtUpdate -> {
                        // The link is read from the app_info preferences and opened in whatever
                        // app handles ACTION_VIEW for that URI.
                        val downloadLink =
                            getSharedPreferences("app_info", MODE_PRIVATE)
                                .getString("downloadLink", "")
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(downloadLink)
                    }

                    else -> {
                        intent = Intent(this@SettingActivity, TutorialActivity::class.java)
                        intent.putExtra("type", 1)

                        if (view.id == R.id.TxtTutorialReplay) intent.putExtra(
                            "tutorial_index",
                            0,

                            )
                        else if (view.id == R.id.TxtTutorialBox) intent.putExtra(
                            "tutorial_index",
                            1,

                            )
                        else if (view.id == R.id.TxtTutorialTrade) intent.putExtra(
                            "tutorial_index",
                            2,

                            )
                        else if (view.id == R.id.TxtTutorialDelivery) intent.putExtra(
                            "tutorial_index",
                            3,

                            )
                        else if (view.id == R.id.TxtTutorialFriend) intent.putExtra(
                            "tutorial_index",
                            4,

                            )
                        else if (view.id == R.id.TxtTutorialPresent) intent.putExtra(
                            "tutorial_index",
                            5,

                            )
                    }
                }

                // Reached only by cases that did not return, all of which assign intent.
                startActivity(intent)
            }
        }

    private fun init() {
        //base
        binding.include1.TxtToolbarTitle.setText(getString(R.string.account_info))

        // profile dialog
        ProfileDialog.listener = this
        // The listener is static on ProfileDialog, so it is set here and cleared in onDestroy only
        // when it still points to this activity.
        profileDialog = ProfileDialog()

        // click & check listener
        setListener(onClickId(), onClick)
        // Listeners are attached before the requests below so switch events are wired when results
        // arrive; the isToggleSet and isMarketingSet gates keep those first results from echoing
        // back.
        setListener(onCheckedChangeId(), this)

        // password change is shown only for join type 0
        if (dm.getUser().joinType == 0) {
            // The password row is shown only when joinType is 0; every other join type hides it.
            binding.ClChangePw.setVisibility(View.VISIBLE)
        } else {
            binding.ClChangePw.setVisibility(View.GONE)
        }

        // observers
        observableData()

        // data
        setBaseData()
        // The two requests run in parallel; their results reach setToggleChanged and the
        // marketingStateResult observer, each in its own order.
        requestGetPushAgreeState()
        requestToggleMarketingState()
    }

    /**
     * Returns true when the current version is the same as or ahead of the latest one, or when no
     * latest version is stored. Parts are compared as integers, a missing part as 0, so "2.2.2"
     * against "2.3.0" returns false.
     */
    private fun isNewVersion(currentVersion: String, latestVersion: String): Boolean {
        if (latestVersion.isEmpty()) return true
        // The current version is parsed strictly, while each latest part keeps only its leading
        // digits, so "3.1b" reads as [3, 1].
        val current = currentVersion.split(".").map { Integer.parseInt(it) }
        val latest = latestVersion.split(".").map { it.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        // Compares up to the longer list, padding the shorter with 0, so "2.3" against "2.2.9"
        // stops at index 1 where 3 > 2 and returns true.
        for (i in 0 until maxOf(current.size, latest.size)) {
            val c = current.getOrElse(i) { 0 }
            val l = latest.getOrElse(i) { 0 }
            if (c != l) return c > l
        }
        return true
    }

    private fun handleChildResult(result: ActivityResult?) {
        val intent: Intent
        // The code comes from the child's result intent; when no intent returns, it is 0 and no
        // branch matches.
        val requestCode = if (result!!.data != null) result.data!!.getIntExtra("requestCode", 0) else 0
        // change user data
        if (requestCode == SETTING_CHANGED_CODE && result.resultCode == RESULT_OK) {
            // A name change or verification came back, so the header is redrawn from the current
            // user data.
            setBaseData()

        } else if (requestCode == SETTING_WITHDRAWAL_CODE && result.resultCode == RESULT_OK) {
            // Withdrawal and log-out both finish this screen and pass their code up to the caller
            // in the result intent, which the caller can then act on.
            intent = Intent(this, MainActivity::class.java)
            setResult(RESULT_OK, intent.putExtra("requestCode", SETTING_WITHDRAWAL_CODE))
            finish()

        } else if (requestCode == LOG_OUT_CODE && result.resultCode == RESULT_OK) {
            intent = Intent(this, MainActivity::class.java)
            setResult(RESULT_OK, intent.putExtra("requestCode", LOG_OUT_CODE))
            finish()

        } else if (requestCode == SHOW_ALERT_CODE && result.resultCode == RESULT_OK) {
            // Clears the guard only on RESULT_OK, so another notification alert can be shown after
            // this one closes.
            isAlertShowing = false
        }
    }

    /**
     * Public launcher whose results go to handlePickedImage, which also takes clipData from
     * multi-item picks.
     */
    val pickMultiMediaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handlePickedImage(it)
    }

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleSelectedUris(it)
    }

    /**
     * GalleryActivity returns its choice as a "selectedUris" list; only the first URI is used,
     * turned into a file path and uploaded.
     */
    private fun handleSelectedUris(result: ActivityResult?) {
        if (result!!.resultCode == RESULT_OK && result.data != null) {
            val selectUris = result.data!!.getParcelableArrayListExtra<Uri>("selectedUris")
            if (selectUris != null && !selectUris.isEmpty()) {
                val uri = selectUris[0]
                requestProfileChange(0, 0, File(dm.getRealPath(uri)))
            }
        }
    }

    /**
     * PermissionActivity echoes the request code: 1 opens the single-select gallery and 2 prepares
     * a file and opens the camera. Any other code, a non-OK result or no data is ignored.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            when (it.data!!.getIntExtra("requestCode", 0)) {
                1 -> {
                    val intent = Intent(applicationContext, GalleryActivity::class.java)
                    intent.putExtra("multiSelect", false)
                    galleryLauncher.launch(intent)
                }

                2 -> {
                    // When the image file cannot be created the exception is logged and the camera
                    // is not launched.
                    var photoFile: File? = null
                    try {
                        photoFile = dm.createImageFile()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (photoFile != null) {
                        capturedPhotoFile = photoFile
                        // The FileProvider authority is the package name plus ".provider", so it
                        // must match the provider declared for this app.
                        photoUri = FileProvider.getUriForFile(
                            this,
                            packageName + ".provider",
                            photoFile
                        )

                        cameraLauncher.launch(photoUri!!)
                    }
                }
            }
        }
    }

    internal val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        // TakePicture reports true only when the image was saved into photoUri.
        uploadCapturedPhoto(it == true)
    }

    private fun handlePickedImage(result: ActivityResult?) {
        if (result!!.resultCode == RESULT_OK && result.data != null) {
            val data = result.data
            var imageUri: Uri? = null
            // A pick of several items arrives in clipData and its first item wins; a single pick
            // arrives as data.data.
            if (data!!.clipData != null) {
                imageUri = data.clipData!!.getItemAt(0).uri
            } else if (data.data != null) {
                imageUri = data.data
            }

            if (imageUri != null) {
                requestProfileChange(0, 0, File(dm.getRealPath(imageUri)))
            }
        }
    }

    private fun uploadCapturedPhoto(result: Boolean) {
        // nothing to upload when the capture was cancelled
        if (!result) return
        requestProfileChange(0, 0, capturedPhotoFile!!)
    }

    /**
     * Null loading values are skipped, so only a real true or false is passed on.
     */
    private fun applyLoadingState(isLoading: Boolean?) {
        if (isLoading != null) {
            dm.setLoading(isLoading)
        }
    }

    private fun observableData() {
        // loading
        viewModel.loading.observe(this, { loading: Boolean? ->
            applyLoadingState(loading)
        })

        // profile
        viewModel.profileResult.observe(this, object : DataObserver() {
            override fun onError(errorCode: Int, message: String) {
                dm.showError(getString(R.string.member_change_error), message)
            }

            override fun onSuccess(data: Data) {
                val editor = getSharedPreferences("user_account", MODE_PRIVATE).edit()
                editor.putString(
                    "profileImageUrl",
                    Gson().fromJson(
                        data.getData(),
                        object : TypeToken<String>() {}.type
                    )
                )
                editor.apply()

                profileDialog.dismiss()

                setBaseData()
            }
        })

        // toggle state
        viewModel.toggleStateResult.observe(this, object : DataObserver() {
            override fun onError(errorCode: Int, message: String) {
                dm.showError(getString(R.string.member_change_error), message)
            }

            override fun onSuccess(data: Data) {
                val toggleSetting = data.getDataFromJson(ToggleSetting::class.java)
                setToggleChanged(toggleSetting)
            }
        })

        // marketing setting toggle
        viewModel.marketingToggleResult.observe(this, object : DataObserver() {
            override fun onError(errorCode: Int, message: String) {
                dm.showError(getString(R.string.member_change_error), message)
            }

            override fun onSuccess(data: Data) {
                marketingType =
                    data.getDataFromJson<MAgreeSetting>(MAgreeSetting::class.java).agree_type

                if (marketingType == 1) {
                    val intent = Intent(this@SettingActivity, ErrorMessage::class.java)
                    intent.putExtra("title", getString(R.string.marketing_between))
                    intent.putExtra(
                        "message",
                        getString(R.string.marketing_agree_txt) + "Acme\n" +
                            getString(R.string.marketing_agree_date) +
                            data.getDataFromJson<MAgreeSetting>(MAgreeSetting::class.java).agree_regdate + "\n" +
                            getString(R.string.marketing_type) + getString(R.string.marketing_agree) +
                            "\n\n" + getString(R.string.marketing_setting_txt)
                    )

                    dm.prepareDialog()
                    // This dialog intent carries no requestCode extra, so handleChildResult does
                    // nothing with its result.
                    resultLauncher.launch(intent)
                } else {
                    val intent = Intent(this@SettingActivity, ErrorMessage::class.java)
                    intent.putExtra("title", getString(R.string.marketing_between))
                    intent.putExtra(
                        "message",
                        getString(R.string.marketing_agree_txt) + "Acme\n" +
                            getString(R.string.marketing_agree_date) +
                            data.getDataFromJson<MAgreeSetting>(MAgreeSetting::class.java).agree_regdate + "\n" +
                            getString(R.string.marketing_type) + getString(R.string.marketing_disagree) +
                            "\n\n" + getString(R.string.marketing_setting_txt)
                    )

                    dm.prepareDialog()
                    resultLauncher.launch(intent)
                }
            }
        })

        // marketing state
        viewModel.marketingStateResult.observe(this, object : DataObserver() {
            override fun onError(errorCode: Int, message: String) {
                dm.showError(getString(R.string.member_change_error), message)
            }

            override fun onSuccess(data: Data) {
                marketingType = data.getDataFromJson(MAgreeStateSetting::class.java).agree_type

                if (marketingType == 0) {
                    // Only 0 clears the switch; any other agree_type checks it.
                    binding.SwiMarketingSetting.setChecked(false)
                } else {
                    binding.SwiMarketingSetting.setChecked(true)
                }

                isMarketingSet = true
            }
        })
    }


    // -----------------------------------------
    // function
    // -----------------------------------------


    private fun requestGetPushAgreeState() {
        viewModel.request(
            getString(R.string.API_SEQ_NUM_ACCOUNT_SETTING_GET),
            params.buildSeqParams()
        )
    }


    // -----------------------------------------
    // Request
    // -----------------------------------------
    private fun requestTogglePushState() {
        val map = params.baseParams()
        // The server gets the user's seq and the index in pushNo, so pushNo must be set before
        // this call.
        map.put("seq", params.helper.getUserSeq())
        map.put("no", pushNo)
        viewModel.request(
            getString(R.string.API_SEQ_NUM_ACCOUNT_SETTING_DELETE),
            map
        )
    }

    private fun requestToggleTradeInv() {
        // The switch has already changed when this runs, so the new state is sent as 1 or 0.
        val isPdListActive = if (binding.SwiPdListSetting.isChecked) 1 else 0
        val map = params.baseParams()
        map.put("seq", params.helper.getUserSeq())
        map.put("use_inventory_on_trade", isPdListActive)
        viewModel.request(
            getString(R.string.API_SEQ_NUM_ACCOUNT_SETTING_PUT),
            map
        )
    }

    private fun requestToggleMarketingUpdate() {
        // marketingType has already been flipped in onCheckedChanged, so the map carries the new
        // consent value.
        val map = params.buildAgreeParams(marketingType)
        val url = getString(R.string.API_SEQ_NUM_MARKETING_SETTING_PUT)
        // Loading is turned on before the request; each returned disposable is added to
        // viewModel.disposables so onDestroy can dispose it.
        viewModel.loading.setValue(true)
        val disposable = AddressSaveCallback(viewModel, 1).request(url, map)
        viewModel.disposables.add(disposable)
    }

    private fun requestToggleMarketingState() {
        val map = params.buildAccountParams()
        val url = getString(R.string.API_SEQ_NUM_ACCOUNT_SETTING_POST)
        viewModel.loading.setValue(true)
        val disposable = ResponseHandler(viewModel, 4).request(url, map)
        viewModel.disposables.add(disposable)
    }

    private fun requestProfileChange(type: Int, index: Int, file: File?) {
        // type and index pass through unchanged: type 0 with a file uploads a picture, and type 1
        // with an index selects a preset.
        val map = params.buildProfileParams(type, index)
        val url = getString(R.string.API_SEQ_NUM_PROFILE_CHANGE)
        viewModel.loading.setValue(true)
        val disposables = viewModel.disposables
        // without a file the profile is switched to a default image
        if (file == null) {
            disposables.add(FlagPublisher(viewModel, 2).request(url, map))
        } else {
            disposables.add(LoaderPublisher(viewModel, 3).uploadFile(url, map, file))
        }
    }

    private fun setBaseData() {
        // The image request is skipped when profileImageUrl is null or empty, leaving whatever
        // ImgProfile already shows. A stored path is appended to a fixed host, cached on disk,
        // cropped to a circle and sized to 200 by 200.
        if (dm.getUser().profileImageUrl != null &&
            dm.getUser().profileImageUrl != ""
        ) {
            Glide.with(this)
                .load(
                    "https://cdn.example" +
                        dm.getUser().profileImageUrl
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .override(200, 200)
                .into(binding.ImgProfile)
        }

        binding.TxtName.setText(dm.getUser().name)
        binding.TxtEmail.setText(dm.getUser().getEmail())

        val autoLogin = getSharedPreferences("auto_login", MODE_PRIVATE).getString("auto_login", "")

        // Auto-login shows as on whenever any value is stored under auto_login. This runs after
        // the toggle gate may be set, and the listener only reacts if the checked state actually
        // changes.
        binding.SwiAutoLoginSetting.setChecked(!autoLogin.equals(""))

        // verification
        if (dm.getUser().isVerified == 1) {
            binding.TxtIdVerificationState.setVisibility(View.VISIBLE)
            binding.ImgIdVerification.setVisibility(View.GONE)

            val phoneNum =
                getSharedPreferences("user_account", MODE_PRIVATE)
                    .getString("phoneNum", "")
            binding.phoneNum.setText(maskPhoneNum(phoneNum))
        } else {
            binding.TxtIdVerificationState.setVisibility(View.GONE)
            binding.ImgIdVerification.setVisibility(View.VISIBLE)
        }

        // app info
        val versionLatest =
            getSharedPreferences("app_info", MODE_PRIVATE)
                .getString("versionLatest", "")
        val version = "2.2.2"

        binding.TxtVersion.setText(version)

        // When the stored latest version is not ahead, the update row is hidden; otherwise it is
        // shown and opens the stored download link.
        if (isNewVersion(version, versionLatest!!)) {
            binding.TxtVersionState.setText(getString(R.string.version_latest))
            binding.TxtUpdate.setVisibility(View.GONE)
        } else {
            binding.TxtVersionState.setText(getString(R.string.version_update))
            binding.TxtUpdate.setVisibility(View.VISIBLE)
        }
    }

    private fun setListener(widget: Array<View>, listener: Any) {
        // The listener's type picks the wiring. A ViewClickListener becomes a click listener on
        // every view; anything else is cast to OnCheckedChangeListener with each view cast to
        // CompoundButton, so the second array may hold only switches.
        val flag = listener is ViewClickListener
        for (w in widget) {
            if (flag) {
                w.setOnClickListener(listener as View.OnClickListener)
            } else {
                (w as CompoundButton).setOnCheckedChangeListener(listener as CompoundButton.OnCheckedChangeListener)
            }

        }
    }

    private fun maskPhoneNum(phoneNum: String?): String {
        try {
            // Keeps characters 0 to 2 and 7 to 10, so "12345678901" becomes "123-****-8901". A
            // null or shorter string throws here and yields an empty string.
            val before: String = phoneNum!!.substring(0, 3)
            val after: String = phoneNum.substring(7, 11)
            return "$before-****-$after"
        } catch (e: Exception) {
            return ""
        }
    }

    private fun setToggle(toggleSetting: ToggleSetting) {
        // Every nonzero flag checks its switch and 0 clears it.
        binding.SwiPdListSetting.setChecked(toggleSetting.useInventoryOnTrade != 0)
        binding.SwiTradeNotification.setChecked(toggleSetting.useTradePush != 0)
        binding.SwiBoxPdNotification.setChecked(toggleSetting.useBoxPush != 0)
        binding.SwiSystemNotification.setChecked(toggleSetting.useSystemPush != 0)
        binding.SwiCustomerNotification.setChecked(toggleSetting.useCsPush != 0)
        binding.SwiEventNotification.setChecked(toggleSetting.useEventPush != 0)

        // Set after the switches are filled so their first programmatic changes do not send
        // requests; the states are then saved through dm.
        isToggleSet = true

        dm.saveToggleSetting(toggleSetting)
    }

    private fun setToggleChanged(toggleSetting: ToggleSetting) {
        setToggle(toggleSetting)

        // show msg
        if (pushNo != -1 && !isAlertShowing) {
            isAlertShowing = true

            var msg: String
            var target = ""
            var on_off = false
            // pushNo picks the label and reads the switch's state after setToggle, so the alert
            // reflects the server's answer. For example pushNo 2 with the system switch checked
            // gives the notification_on title and "(" + system label + ") " plus the on message.
            when (pushNo) {
                0 -> {
                    target = getString(R.string.main_trade)
                    on_off = binding.SwiTradeNotification.isChecked
                }

                1 -> {
                    target = getString(R.string.main_box)
                    on_off = binding.SwiBoxPdNotification.isChecked
                }

                2 -> {
                    target = getString(R.string.main_system)
                    on_off = binding.SwiSystemNotification.isChecked
                }

                3 -> {
                    target = getString(R.string.main_cs)
                    on_off = binding.SwiCustomerNotification.isChecked
                }

                4 -> {
                    target = getString(R.string.main_event)
                    on_off = binding.SwiEventNotification.isChecked
                }
            }

            var title = getString(R.string.notification_off)
            msg = "(" + target + ") " + getString(R.string.notification_off_message)
            if (on_off) {
                title = getString(R.string.notification_on)
                msg = "(" + target + ") " + getString(R.string.notification_on_message)
            }

            val intent = Intent(this, ErrorMessage::class.java)
            intent.putExtra("title", title)
            intent.putExtra("message", msg)
            // SHOW_ALERT_CODE comes back through handleChildResult, which clears isAlertShowing.
            intent.putExtra("requestCode", SHOW_ALERT_CODE)
            dm.prepareDialog()
            resultLauncher.launch(intent)
        }
    }

    // -----------------------------------------
    // listener id
    // -----------------------------------------
    private fun onClickId(): Array<View> {
        // Every view in this list gets the shared onClick; a view added here without its own case
        // in onClick falls into the tutorial branch.
        return arrayOf(
            binding.include1.backBtn,
            binding.ImgProfile,
            binding.TxtChangeName,
            binding.TxtIdVerification,
            binding.TxtLogOut,
            binding.TxtWithdrawal,
            binding.TxtChangePw,
            binding.TxtAddressManagement,
            binding.blacklistManagement,
            binding.TxtPolicy,
            binding.TxtPrivacyPolicy,
            binding.TxtTutorialReplay,
            binding.TxtTutorialBox,
            binding.TxtTutorialTrade,
            binding.TxtTutorialDelivery,
            binding.TxtTutorialFriend,
            binding.TxtTutorialPresent,
            binding.TxtUpdate
        )
    }

    private fun onCheckedChangeId(): Array<View> {
        // Every view here must be a CompoundButton, because setListener casts each one when wiring
        // the checked listener.
        return arrayOf(
            binding.SwiAutoLoginSetting,
            binding.SwiPdListSetting,
            binding.SwiTradeNotification,
            binding.SwiBoxPdNotification,
            binding.SwiSystemNotification,
            binding.SwiCustomerNotification,
            binding.SwiEventNotification,
            binding.SwiMarketingSetting
        )
    }

    /**
     * The companion forwards to the private handlePickedImage, so code outside the class can route
     * a picked-image result to a given instance.
     */
    companion object {
        // Called by ActivityCallbacks code 0
        @JvmStatic
        fun handlePickedImage(activity: SettingActivity, result: ActivityResult?) = activity.handlePickedImage(result)
    }
}
