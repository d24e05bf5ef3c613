/*
 * Runs the login screen: email and password login, login through the Kakao, Facebook and Google
 * auth activities, and the follow-up flows for signup, "integrate" account linking, and dormant or
 * inactive accounts. A click builds a parameter map and hands it to a publisher bound to
 * LoginViewModel. The reply comes back through one of the view model's LiveData fields observed in
 * observableData, and the handler picks the next step by errorCode or result value, often by
 * launching another activity whose result callback carries the chain on. Fields such as mTypeCode,
 * snsUserKey, snsEmail, userSeq and userAccount hold the state between these steps. The successful
 * paths shown set RESULT_OK with the caller's requestCode extra and close the screen.
 */
package com.zenmelor.android.view.login

import app.params.RequestParams
import app.callback.AnalyticsTracker
import app.callback.DataObserver
import app.ui.listener.ViewClickListener
import app.ui2.BaseActivity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.google.gson.JsonArray
import com.zenmelor.android.R
import com.zenmelor.android.data.Data
import com.zenmelor.android.data.model.user.EmailCheckData
import com.zenmelor.android.data.model.user.SnsLoginCheck
import com.zenmelor.android.data.model.user.UserAccount
import com.zenmelor.android.databinding.ActivityLogin2Binding
import com.zenmelor.android.utils.dialog.MessageDialog
import com.zenmelor.android.view.community.comment.FlagPublisher
import com.zenmelor.android.view.community.comment.LoaderPublisher
import com.zenmelor.android.view.community.comment.ErrorPublisher
import com.zenmelor.android.view.community.comment.ResultPublisher
import com.zenmelor.android.view.community.comment.StatePublisher
import com.zenmelor.android.view.login.findPw.FindPwActivity
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckActivity
import com.zenmelor.android.view.login.signup.integrate.IntegrateAgreeActivity
import com.zenmelor.android.view.login.signup.join.SignUpAgree
import com.zenmelor.android.view.login.sns.FacebookAuth
import com.zenmelor.android.view.login.sns.GoogleAuth
import com.zenmelor.android.view.login.sns.KakaoAuth
import java.security.MessageDigest
import kotlin.jvm.internal.A_2

class LoginActivity : BaseActivity() {

    private lateinit var binding : ActivityLogin2Binding
    private lateinit var viewModel : LoginViewModel
    /**
     * Built in onCreate. Each request method takes a fresh map from createParams, casts it to
     * HashMap and adds its own keys.
     */
    private lateinit var params: RequestParams

    /**
     * Holds the account parsed from the latest server reply, or the stored account after linking.
     * setLogInData and integrateMessageLauncher read it with !!, so they run only after a reply or
     * onIntegrated has set it.
     */
    private var userAccount : UserAccount? = null
    /**
     * The result field of the email check reply handled in resetResult, where 0, 1 and 2 each pick
     * a branch and other values do nothing.
     */
    private var userType: Int = 0
    /**
     * Account seq taken from the email check reply when its result is 1 or 2. requestSNSLogin and
     * requestCheckSns send it as account_seq, so it stays 0 unless one of those replies set it.
     */
    private var userSeq: Int = 0
    /**
     * These codes are sent as sns_type, pick the provider prefix of snsUserKey and the provider
     * name for signup tracking. Intents in this class use 0 for plain email login.
     */
    private val FACEBOOK_TYPE_CODE: Int = 1
    private val GOOGLE_TYPE_CODE: Int = 2
    private val KAKAO_TYPE_CODE: Int = 3
    /**
     * The user key returned by an auth activity, kept with its provider prefix and reused by the
     * later signup, check and linking requests.
     */
    private var snsUserKey: String? = ""
    private var snsEmail: String? = ""
    private var isNew: Int = 0
    /**
     * Set by the click handler before an auth activity is launched, and read by every later step
     * of that SNS flow.
     */
    private var mTypeCode: Int = 0
    /**
     * True only after the SNS check found no joined account; onSnsLoginData then records a signup
     * for the provider.
     */
    private var isSignup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLogin2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        params = RequestParams(this, dialogHelper)
        // init comes last because its listeners, observers and key hash code use binding,
        // viewModel and params.
        init()
    }

    private fun init() {
        setOnClick()
        // Blocks long presses on the password field, which would otherwise open the text selection
        // menu.
        binding.EdtPw.isLongClickable = false
        userAccount = UserAccount()

        binding.btnLogin.isEnabled = false
        // Checked by default, so rememberLogInData writes the auto_login entry unless the user
        // unticks it.
        binding.cbAutoLogin.isChecked = true

        binding.EdtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val text: String = s.toString()
                if (text.contains(" ")) {
                    // setText fires onTextChanged again. That second pass finds no space, skips
                    // this branch and only reruns the button check below.
                    binding.EdtEmail.setText(s.toString().replace(" ", ""))
                    // setText moves the cursor, so the selection is put back at the end of the
                    // text without spaces.
                    binding.EdtEmail.text!!.let { Selection.setSelection(it, it.length) }
                }

                // Both watchers run the same test, so editing either field updates the button. The
                // email must fully match Patterns.EMAIL_ADDRESS, and the password must be
                // non-empty.
                if (emailCheck(binding.EdtEmail) && binding.EdtPw.text!!.isNotEmpty()) {
                    binding.btnLogin.isEnabled = true
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_login_btn)
                } else {
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_login_btn_disable)
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding.EdtPw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (emailCheck(binding.EdtEmail) && binding.EdtPw.text!!.isNotEmpty()) {
                    binding.btnLogin.isEnabled = true
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_login_btn)
                } else {
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_login_btn_disable)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The login click sends only while loading2 is true. This call, and the setLoading(true)
        // calls in onLoginData's failure branches, pair with the setLoading(false) made on each
        // click.
        viewModel.setLoading(true)
        observableData()

        // 카카오톡 키 해시
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        // Hashes the first signing certificate with SHA, encodes it as Base64 without line breaks
        // and logs it. With no certificates, init throws, and the exception propagates out of
        // onCreate.
        val signers = info.signatures!!
        if (signers.isNotEmpty()) {
            val signature = signers[0]
            val md: MessageDigest = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            val keyhash: String = Base64.encodeToString(md.digest(), Base64.NO_WRAP)
            Log.d("카카오톡 키 해시 : ", keyhash)
        } else {
            // There are no signing certificates in this package.
            throw IllegalStateException()
        }
    }

    override fun onDestroy() {
        // Releases the disposables that each request method added to viewModel.disposables before
        // the activity itself is torn down.
        viewModel.clearDisposables()
        super.onDestroy()
    }

    /**
     * On touch down outside the focused text field's visible rectangle, clears its focus and hides
     * the keyboard. The event is always passed on to super, so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is EditText) {
                val outRect = Rect()
                focusView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    focusView.clearFocus()
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The launchers are registered as property initializers, so they exist before the activity
     * starts, as registerForActivityResult requires.
     */
    private val defaultSignupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResultFinish(it)
    }

    private val snsLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSnsLoginResult(it)
    }

    private val snsSignupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSignupResult(it)
    }

    /**
     * Only RESULT_OK ends the login, passing back the caller's requestCode extra (0 if absent). A
     * cancel from signup leaves the form open.
     */
    private fun onResultFinish(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent().putExtra("requestCode", intent.getIntExtra("requestCode",0)))
            finish()
        }
    }

    /**
     * Static forwarders that take the activity explicitly and call its private handlers of the
     * same name.
     */
    companion object {
        // Called by MultiCallbackListener
        @JvmStatic
        fun onSnsLoginResult(activity: LoginActivity, result: ActivityResult) = activity.onSnsLoginResult(result)

        // Called by LoginTradeObserver kind 1
        @JvmStatic
        fun onLoginData(activity: LoginActivity, data: Data) = activity.onLoginData(data)

        // Called by MultiActionListener type 2
        @JvmStatic
        fun onResultFinish(activity: LoginActivity, result: ActivityResult) = activity.onResultFinish(result)
    }

    /**
     * Fills snsUserKey and snsEmail from the auth reply. A missing email becomes "". With
     * mTypeCode 3 and key "123", snsUserKey becomes "kakao@123", while a code outside 1 to 3
     * leaves the key unprefixed. The email check that follows decides between linking, signup and
     * login.
     */
    private fun onSnsLoginResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            snsUserKey = it.data!!.getStringExtra("user_key")
            snsEmail = it.data!!.getStringExtra("user_email") ?: ""

            when (mTypeCode) {
                FACEBOOK_TYPE_CODE -> snsUserKey = "facebook@$snsUserKey"
                GOOGLE_TYPE_CODE -> snsUserKey = "google@$snsUserKey"
                KAKAO_TYPE_CODE -> snsUserKey = "kakao@$snsUserKey"
            }
            requestEmailCheck(snsEmail, mTypeCode)
        }
    }

    /**
     * Handles the return from SignUpAgree opened for an SNS signup.
     */
    private fun onSignupResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK && it.data != null) {

            // 회원가입중에 연동 Activity에서 돌아온 경우
            val isIntegrate: Boolean = it.data!!.getBooleanExtra("isIntegrate", false)
            // With isIntegrate, onIntegrated ends the login, and overridePendingTransition(0, 0)
            // drops the closing animation. Otherwise the name, email and three terms flags (0 when
            // absent) go to requestSNSLogin with the stored snsUserKey.
            if (isIntegrate) {
                onIntegrated()
                overridePendingTransition(0, 0)
            } else {
                val name: String? = it.data!!.getStringExtra("name")
                val email: String? = it.data!!.getStringExtra("email")
                val cbTerms3: Int = it.data!!.getIntExtra("cb_terms_3", 0)
                val cbTerms4: Int = it.data!!.getIntExtra("cb_terms_4", 0)
                val cbTerms5: Int = it.data!!.getIntExtra("cb_terms_5", 0)
                requestSNSLogin(snsUserKey, name, email, cbTerms3, cbTerms4, cbTerms5)
            }
        }
    }

    private val dormantUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onDormantResult(it)
    }

    private val inactiveUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onInactiveResult(it)
    }

    /**
     * After the user confirms the linking message, opens IntegrateAgreeActivity with the seq of
     * the account that onLoginData code 30 stored, and snsType 0 for an email login. Its result
     * goes to onCloseResult.
     */
    private val integrateMessageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val intent = Intent(this, IntegrateAgreeActivity::class.java)
            intent.putExtra("seq", userAccount!!.seq)
            intent.putExtra("snsType", 0)
            integrateLauncher.launch(intent)
        }
    }

    // 휴면 회원 OK 클릭시
    private fun onDormantResult(it: ActivityResult) {
        // OK on the dormant dialog flags the box refresh and retries through
        // api/user/loginInactive with the email from the SNS auth.
        if (it.resultCode == RESULT_OK) {
            saveRefreshBox()
            requestInactiveLogin(snsEmail)
        }
    }

    /**
     * A successful integration ends the login (onIntegrated). Anything else becomes
     * RESULT_CANCELED, and onBackPressed then closes this screen.
     */
    private fun onSnsResultBack(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) return onIntegrated()
        setResult(RESULT_CANCELED)
        onBackPressed()
    }

    private val integrateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCloseResult(it)
    }

    /**
     * Only RESULT_OK ends the login (onIntegrated). A cancel leaves the login form open.
     */
    private fun onCloseResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            onIntegrated()
        }
    }

    /**
     * IntegrateAgreeActivity stored the linked account before answering OK, so the login ends
     * with that account as setLogInData ends every login.
     */
    private fun onIntegrated() {
        userAccount = dialogHelper.loadUserAccount()
        setLogInData()
    }

    /**
     * Used after the email check returned result 1. Sends the matched userSeq, the provider code
     * and the prefixed key. Its result goes to onSnsResultBack, so unlike integrateLauncher a
     * cancel closes this screen.
     */
    private val integrateSnsMessageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val intent = Intent(this, IntegrateAgreeActivity::class.java)
            intent.putExtra("seq", userSeq)
            intent.putExtra("snsType", mTypeCode)
            intent.putExtra("userKey", snsUserKey)
            joinAndIntegrateLauncher.launch(intent)
        }
    }

    private val joinAndIntegrateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSnsResultBack(it)
    }

    /**
     * OK from EmailCheckActivity, opened for errorCode 20, flags the box refresh, refreshes user
     * info and ends with RESULT_OK and the caller's requestCode.
     */
    private fun onInactiveResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            saveRefreshBox()
            dialogHelper.refreshUserInfo()
            setResult(RESULT_OK, Intent().putExtra("requestCode", intent.getIntExtra("requestCode", 0)))
            finish()
        }
    }

    /**
     * matches() needs the whole text to be one address, so empty text or trailing characters fail.
     */
    private fun emailCheck(view: EditText): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(view.text.toString()).matches()
    }

    /**
     * Handles the SNS check reply. Code 10 shows the server message. Code 0 with isJoined 0 starts
     * an SNS signup. Every other reply parses the user first: code 0 with isJoined 1 logs in, code
     * 20 takes the dormant path, and other codes show the message. Code 0 with any other isJoined
     * does nothing.
     */
    private fun onSnsCheckData(data: Data) {
        if(data.errorCode == 10) dialogHelper.showMessageDialog(getString(R.string.app_caution), data.errorMessage)
        else {
            val loginCheck : SnsLoginCheck = data.getDataFromJson(data.data,
                SnsLoginCheck::class.java)

            val intent = Intent(this, SignUpAgree::class.java)
            // iType 1 marks an SNS signup in SignUpAgree. Its email, provider and key extras come
            // from the auth reply, and the result returns to onSignupResult.
            if(data.errorCode == 0 && loginCheck.isJoined == 0) {
                isSignup = true
                isNew = 1
                intent.putExtra("iType", 1)
                intent.putExtra("userEmail", snsEmail)
                intent.putExtra("snsType", mTypeCode)
                intent.putExtra("userKey", snsUserKey)
                snsSignupLauncher.launch(intent)
            } else {
                // The user field may arrive as a JSON array, whose first element is taken, or as a
                // single object.
                userAccount =  if(loginCheck.user is JsonArray) data.getListFromJson(loginCheck.user, UserAccount::class.java)[0] else data.getDataFromJson(loginCheck.user, UserAccount::class.java)
                userAccount.toString()
                when (data.errorCode) {
                    0 -> {
                        when(loginCheck.isJoined) {
                            1 -> {
                                isSignup = false
                                isNew = 0
                                setLogInData()
                            }
                        }
                    }
                    // snsType 4 gets only a message dialog with no retry. Other providers get a
                    // MessageDialog whose OK, through dormantUserLauncher, retries via the
                    // inactive login.
                    20 -> {
                        when(loginCheck.snsType) {
                            4 -> dialogHelper.showMessageDialog(getString(R.string.login_apple_inactive_title), getString(R.string.login_apple_inactive))
                            else -> {
                                val message = getString(R.string.login_inactive_msg)
                                val intent = Intent(this, MessageDialog::class.java)
                                intent.putExtra("title", getString(R.string.error_caution))
                                intent.putExtra("message", message)
                                dormantUserLauncher.launch(intent)
                            }
                        }
                    }
                    else -> dialogHelper.showMessageDialog(getString(R.string.error_caution), data.errorMessage)
                }
            }
        }
    }

    /**
     * Handles the SNS signup/login reply. On code 0 it stores the account, records a signup for
     * the provider when isSignup is set ("" for an unknown code), saves auto-login, flags the
     * refresh and closes with RESULT_OK. Code 10 uses the caution title and other codes the error
     * title.
     */
    private fun onSnsLoginData(data: Data) {
        if (data.errorCode == 0) {
            val account: UserAccount = data.getDataFromJson(data.data, UserAccount::class.java)
            userAccount = account
            dialogHelper.saveUserAccount(account)
            if (isSignup) {
                val method = when (mTypeCode) {
                    FACEBOOK_TYPE_CODE -> "Facebook"
                    GOOGLE_TYPE_CODE -> "Google"
                    KAKAO_TYPE_CODE -> "Kakao"
                    else -> ""
                }
                AnalyticsTracker(this).trackSignUp(method)
            }
            rememberLogInData(userAccount!!.seq)
            saveRefreshBox()
            dialogHelper.refreshUserInfo()
            setResult(RESULT_OK, Intent().putExtra("requestCode", intent.getIntExtra("requestCode", 0)))
            finish()
        } else if (data.errorCode == 10) {
            dialogHelper.showMessageDialog(getString(R.string.app_caution), data.errorMessage)
        } else {
            dialogHelper.showMessageDialog(getString(R.string.error_caution), data.errorMessage)
        }
    }

    /**
     * Shared end of the email login, the joined SNS login and linking. It stores the account and
     * the auto-login entry, records a SIGN_IN event, flags the refresh and closes with RESULT_OK.
     */
    private fun setLogInData() {
        dialogHelper.saveUserAccount(userAccount!!)
        rememberLogInData(userAccount!!.seq)

        val appInfo = getSharedPreferences("app_info", MODE_PRIVATE)
        // isFirstLogin defaults to true when absent. The flag is written false on the first login
        // or for a new account, so after any pass here it reads false.
        if (appInfo.getBoolean("isFirstLogin", true) || userAccount!!.isNew == 1) {
            val editor = appInfo.edit()
            editor.putBoolean("isFirstLogin", false)
            editor.apply()
        }

        resources.getInteger(R.integer.free_new_item_count)
        resources.getInteger(R.integer.paid_dummy_count)
        // The tracking call is wrapped so that an exception from it is only printed, and the login
        // still finishes.
        try {
            Airbridge.trackEvent(StandardEventCategory.SIGN_IN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        saveRefreshBox()
        dialogHelper.refreshUserInfo()
        setResult(RESULT_OK, Intent().putExtra("requestCode", intent.getIntExtra("requestCode", 0)))
        finish()
    }

    /**
     * Handles the email login reply. Code 0 logs in. Code 20 opens EmailCheckActivity for an
     * inactive account. Codes 1 and 2 show the password error line. Code 30 offers linking. Code
     * 10 and other codes show the server message. Each branch that stays on this screen calls
     * setLoading(true) so the login button can send again.
     */
    private fun onLoginData(data: Data) {
        if(data.errorCode == 10) {
            dialogHelper.showMessageDialog(getString(R.string.app_caution), data.errorMessage)
            viewModel.setLoading(true)
        } else {
            when (data.errorCode) {
                0, 20 -> {
                    userAccount = data.getDataFromJson(data.data, UserAccount::class.java)

                    when(data.errorCode) {
                        0 -> {
                            isNew = userAccount!!.isNew
                            setLogInData()
                        }
                        else -> {
                            val intent = Intent(this, EmailCheckActivity::class.java)
                            intent.putExtra("snsType", 0)
                            intent.putExtra("prev_email", userAccount!!.email)
                            intent.putExtra("isInactive", true)
                            inactiveUserLauncher.launch(intent)
                            viewModel.setLoading(true)
                        }
                    }
                }
                1, 2 -> {
                    // runOnUiThread runs the block at once on the main thread, where LiveData
                    // observers are called, and posts it from any other thread.
                    runOnUiThread {
                        showPasswordError()
                    }
                    viewModel.setLoading(true)
                }
                30 -> {
                    userAccount = data.getDataFromJson(data.data, UserAccount::class.java)
                    val message = "${getString(R.string.integrate_guide_post)}\n\n${getString(R.string.integrate_msg_login)}"
                    val intent = Intent(this, MessageDialog::class.java)
                    intent.putExtra("title", getString(R.string.error_caution))
                    intent.putExtra("message", message)
                    integrateMessageLauncher.launch(intent)
                    viewModel.setLoading(true)
                }
                else -> {
                    dialogHelper.showMessageDialog(getString(R.string.error_caution), data.errorMessage)
                    viewModel.setLoading(true)
                }
            }
        }
    }

    private fun showPasswordError() {
        binding.txtEmailPwError.visibility = View.VISIBLE
    }

    /**
     * Binds each view model result to its handler for this activity's lifecycle. findIdResult and
     * resetResult use DataObserver, which splits replies into onSuccess and onError.
     */
    private fun observableData() {
        viewModel.getLoading().observe(this) { onLoadingChanged(it) }
        viewModel.accountResult.observe(this) { onLoginData(it) }
        viewModel.dataResult.observe(this) { onSnsCheckData(it) }
        viewModel.emailResult.observe(this) { onSnsLoginData(it) }

        // On success, stores the returned account, sets RESULT_OK with the requestCode, refreshes
        // and closes through onBackPressed. Errors use the caution title for code 10 and the error
        // title otherwise.
        viewModel.findIdResult.observe(this, object : DataObserver() {
            override fun onSuccess(data: Data) {
                val userData: UserAccount = data.getDataFromJson(data.data, UserAccount::class.java)
                dialogHelper.saveUserAccount(userData)
                setResult(RESULT_OK, Intent().putExtra("requestCode",intent.getIntExtra("requestCode", 0)))
                dialogHelper.refreshUserInfo()
                onBackPressed()
            }

            override fun onError(code: Int, message: String) {
                if (code == 10) {
                    dialogHelper.showMessageDialog(getString(R.string.app_caution), message)
                } else {
                    dialogHelper.showMessageDialog(getString(R.string.error_caution), message)
                }
            }
        })

        // Handles the email check sent after an SNS auth. Result 1 takes the account seq and shows
        // the linking message, with the wording chosen by mTypeCode 0 or not. Result 0 goes
        // straight to requestCheckSns, and result 2 stores the seq first. An onError with code 2
        // also proceeds to requestCheckSns.
        viewModel.resetResult.observe(this, object: DataObserver() {
            override fun onSuccess(data: Data) {
                val emailCheckData : EmailCheckData = data.getDataFromJson(data.data,
                    EmailCheckData::class.java)

                userType = emailCheckData.result

                if(userType == 1) {
                    // userAccount may be a JSON array, whose first element's seq is used, or a
                    // single object.
                    userSeq =  if(emailCheckData.userAccount is JsonArray) data.getListFromJson(emailCheckData.userAccount, UserAccount::class.java)[0].seq else data.getDataFromJson(emailCheckData.userAccount, UserAccount::class.java).seq
                    val message = if(mTypeCode == 0) getString(R.string.integrate_guide_post) + "\n\n"+ getString(R.string.integrate_msg_login) else getString(R.string.integrate_guide_get) + "\n\n"+ getString(R.string.integrate_msg_login)
                    val intent = Intent(this@LoginActivity, MessageDialog::class.java)
                    intent.putExtra("title", getString(R.string.error_caution))
                    intent.putExtra("message", message)
                    integrateSnsMessageLauncher.launch(intent)
                } else if(userType == 0) {
                    requestCheckSns(snsUserKey)
                } else if(userType == 2) {
                    userSeq =  if(emailCheckData.userAccount is JsonArray) data.getListFromJson(emailCheckData.userAccount, UserAccount::class.java)[0].seq else data.getDataFromJson(emailCheckData.userAccount, UserAccount::class.java).seq
                    requestCheckSns(snsUserKey)
                }
            }

            override fun onError(code: Int, message: String) {
                if(code == 2) {
                    requestCheckSns(snsUserKey)
                }
                else {
                    Log.d("안내", message)
                    dialogHelper.showMessageDialog(getString(R.string.error_caution), message)
                }
            }
        })

    }

    /**
     * A null value is ignored, so the loading dialog keeps its state.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        if (loading != null) dialogHelper.showLoading(loading)
    }

    /**
     * Inside run, return@run ends the handler after the first matching id, so each click triggers
     * at most one branch.
     */
    private val onClick = object : ViewClickListener() {
        override fun onViewClick(view: View) {
            run {
                if (view.id == R.id.ImgBack) {
                    finish()
                    return@run
                }

                if (view.id == R.id.btnLogin) {
                    // A click while loading2 is not true does nothing. Otherwise setLoading(false)
                    // is called before the request, so repeated taps send nothing until a reply
                    // handler calls setLoading(true).
                    if (viewModel.loading2.value == true) {
                        viewModel.setLoading(false)
                        val email = binding.EdtEmail.text!!.toString()
                        val pw = binding.EdtPw.text!!.toString()
                        requestLogIn(email, pw)

                    }
                    return@run
                }

                if (view.id == R.id.txtFindPw) {
                    startActivity(Intent(this@LoginActivity, FindPwActivity::class.java))
                    return@run
                }

                if (view.id == R.id.txtSignUp) {
                    // iType 0 marks a plain email signup, unlike iType 1 used for SNS. A
                    // successful result closes this screen through onResultFinish.
                    val intent = Intent(applicationContext, SignUpAgree::class.java)
                    intent.putExtra("iType", 0)
                    defaultSignupLauncher.launch(Intent(intent))
                    return@run
                }

                if (view.id == R.id.icKakao) {
                    // mTypeCode is set before launch because onSnsLoginResult and the later
                    // requests read it.
                    mTypeCode = KAKAO_TYPE_CODE
                    snsLoginLauncher.launch(Intent(this@LoginActivity, KakaoAuth::class.java))
                    return@run
                }

                if (view.id == R.id.icFacebook) {
                    mTypeCode = FACEBOOK_TYPE_CODE
                    snsLoginLauncher.launch(Intent(this@LoginActivity, FacebookAuth::class.java))
                    return@run
                }

                if (view.id == R.id.icGoogle) {
                    mTypeCode = GOOGLE_TYPE_CODE
                    snsLoginLauncher.launch(Intent(this@LoginActivity, GoogleAuth::class.java))
                    return@run
                }

                if (view.id == R.id.icEmail) {
                    // Toggles the email form. Opening hides the margin view and highlights the
                    // icon, closing reverses it, and each side runs the matching animation.
                    if (binding.layEmail.visibility == View.GONE) {
                        val remove = AnimationUtils.loadAnimation(applicationContext, R.anim.item_email_remove)
                        val open = AnimationUtils.loadAnimation(applicationContext, R.anim.item_email_open)
                        binding.viewMargin.animation = remove
                        binding.layEmail.animation = open

                        binding.viewMargin.visibility = View.GONE
                        binding.layEmail.visibility = View.VISIBLE
                        binding.icEmail.setBackgroundResource(R.drawable.ic_email_login_click)
                        binding.txtEmailBtn.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                    } else {
                        val remove = AnimationUtils.loadAnimation(applicationContext, R.anim.item_email_remove)
                        val open = AnimationUtils.loadAnimation(applicationContext, R.anim.item_email_open)
                        binding.layEmail.animation = remove
                        binding.viewMargin.animation = open

                        binding.viewMargin.visibility = View.VISIBLE
                        binding.layEmail.visibility = View.GONE
                        binding.icEmail.setBackgroundResource(R.drawable.ic_email_login)
                        binding.txtEmailBtn.setTextColor(ContextCompat.getColor(applicationContext, R.color.B_B5B5B5))
                    }
                    return@run
                }
            }
        }
    }

    private fun setOnClick() {
        val naviBack = binding.ImgBack
        val logIn = binding.btnLogin
        val forgetPW = binding.txtFindPw
        val signUp = binding.txtSignUp
        val kakaoLogin = binding.icKakao
        val facebookLogin = binding.icFacebook
        val googleLogin = binding.icGoogle
        val emailLogin = binding.icEmail

        // All eight views share the one onClick listener, which tells them apart by id.
        val onClickView = arrayOf(naviBack, logIn, forgetPW, signUp, kakaoLogin, facebookLogin, googleLogin, emailLogin)

        for (i in onClickView.indices) {
            onClickView[i].setOnClickListener(onClick)
        }
    }

    /**
     * Sets refreshBox to true in the app_info preferences. Every successful login path here calls
     * it before closing.
     */
    private fun saveRefreshBox() {
        val appInfo = getSharedPreferences("app_info", MODE_PRIVATE)
        val editor = appInfo.edit()
        editor.putBoolean("refreshBox", true)
        editor.apply()
    }

    /**
     * Writes auto_login only when the checkbox is ticked. Otherwise apply commits no change, and
     * any earlier entry remains.
     */
    private fun rememberLogInData(account_seq: Int) {
        val sharedPref = getSharedPreferences("auto_login", MODE_PRIVATE)
        val editor = sharedPref.edit()
        if (binding.cbAutoLogin.isChecked) {
            editor.putString("auto_login", A_2.e(account_seq))
        }
        editor.apply()
    }

    /**
     * Each request method follows the same order: build the map, set loading to true, start the
     * publisher on the view model, and add its disposable so onDestroy can release it.
     */
    private fun requestEmailCheck(email: String?, snsType : Int) {
        val params = this.params.createParams() as HashMap<String, Any?>
        params["email"] = email
        params["sns_type"] = snsType

        viewModel.loading.value = true
        val disposable = ResultPublisher(viewModel, 2)
            .request("api/user/chkEmailSite", params)

        viewModel.disposables.add(disposable)
    }

    private fun requestInactiveLogin(email: String?) {
        val params = this.params.createParams() as HashMap<String, Any?>
        params["email"] = email

        viewModel.loading.value = true
        val disposable = LoaderPublisher(viewModel, 2)
            .request("api/user/loginInactive", params)

        viewModel.disposables.add(disposable)
    }

    /**
     * The service path comes from a string resource. The reply is handled by onLoginData.
     */
    private fun requestLogIn(email: String, password: String) {
        val params = this.params.createParams() as HashMap<String, Any?>
        params["email"] = email
        params["password"] = password

        val service = getString(R.string.request_login)
        viewModel.loading.value = true
        val disposable = StatePublisher(viewModel, 2)
            .request(service, params)

        viewModel.disposables.add(disposable)
    }

    /**
     * Sends the SNS registration with the prefixed key, the provider code, the profile data from
     * SignUpAgree, three terms flags and userSeq, which is 0 unless the email check set it.
     */
    private fun requestSNSLogin(userKey : String?, name : String?, email : String?, is_agree3_terms : Int, is_agree4_terms : Int, is_agree5_terms : Int) {
        val params = this.params.createParams() as HashMap<String, Any?>
        params["sns_type"] = mTypeCode
        params["user_key"] = userKey
        params["email"] = email
        params["name"] = name
        params["is_agree3_terms"] = is_agree3_terms
        params["is_agree4_terms"] = is_agree4_terms
        params["is_agree5_terms"] = is_agree5_terms
        params["account_seq"] = userSeq
        val service = getString(R.string.post_register_sns)

        viewModel.loading.value = true
        val disposable = FlagPublisher(viewModel, 1)
            .request(service, params)

        viewModel.disposables.add(disposable)
    }

    /**
     * Asks whether the prefixed key is already joined. The reply is handled by onSnsCheckData.
     */
    private fun requestCheckSns(userKey : String?) {
        val params = this.params.createParams() as HashMap<String, Any?>
        params["sns_type"] = mTypeCode
        params["user_key"] = userKey
        params["account_seq"] = userSeq
        val service = getString(R.string.get_check_sns)

        viewModel.loading.value = true
        val disposable = ErrorPublisher(viewModel, 1)
            .request(service, params)

        viewModel.disposables.add(disposable)
    }
}
