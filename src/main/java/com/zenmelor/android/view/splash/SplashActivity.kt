/*
 * Runs the startup sequence and then opens MainActivity. The sequence clears the per-launch
 * preferences and starts loading the box animation frames in the background. On first use it shows
 * SplashDialog and then PermissionActivity. Otherwise it auto-logs in when a saved login value
 * exists. It then fetches app info, which either stops at an error screen (service blocked or
 * update required) or continues to the category list, the FCM token update and goMain. Screens
 * launched through resultApi return a requestCode extra, and the single result handler uses it to
 * decide the next step, so each step starts only after the previous callback or screen finishes.
 */
package com.zenmelor.android.view.splash

import oauth.OauthDataParams
import app.api.ApiRegistry
import app.api.ApiRequester
import app.api.DataCallback
import app.api2.SettingApi
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Base64
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.ab180.airbridge.Airbridge
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmelor.android.R
import com.zenmelor.android.base.GlobalApplication
import com.zenmelor.android.data.Data
import com.zenmelor.android.data.model.ect.AppInfo
import com.zenmelor.android.data.model.user.UserAccount
import com.zenmelor.android.utils.activity.PermissionActivity
import com.zenmelor.android.utils.dialog.ErrorMessage
import com.zenmelor.android.view.main.MainActivity
import kotlin.jvm.internal.A_2
import org.json.JSONObject
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui2.BaseActivity
import app.tracker.TrackerDataParams
import java.nio.charset.Charset

@SuppressLint("CustomSplashScreen")
class SplashActivity:BaseActivity() {

    // 확인 1 : 요청 코드
    private val SERVICE_BLOCKED_CODE = 991              // 서버 중단
    /**
     * These codes are sent to ErrorMessage as the requestCode extra and read back from its result.
     * The permission (990) and first-dialog (993) screens use literal codes.
     */
    private val VERSION_UPDATE_CODE = 992               // 최신버전 업데이트 필요
    private val AUTO_LOGIN_ERROR_CODE = 994             // 자동 로그인 에러 발생

    companion object {
        /**
         * This flag is shared by every SplashActivity instance in the process. It keeps a second
         * launch from starting another frame load while one is still running.
         */
        @Volatile private var boxFramesLoading = false
    }

    // 확인 2 : 서버 통신
    private lateinit var mServerApi :ApiRequester       // 서버 Api 객체
    private lateinit var  oauthDataParams : OauthDataParams
    private lateinit var trackerDataParams : TrackerDataParams

    // 확인 3 : 딜레이 처리
    private val delayHandler = Handler()

    // 확인 4 : 액티비티 결과 받기
    var activity : MainActivity = MainActivity()
    /**
     * The launcher is registered in the constructor because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    lateinit var resultApi: ActivityResultLauncher<Intent>
    init {
        // Any result other than RESULT_OK is ignored, so cancelling a launched screen leaves the
        // splash waiting.
        resultApi = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The branch is chosen from the requestCode extra the launched screen returns.
                // With no data the code is 0, which matches no branch.
                val requestCode = if (result.data != null) { result.data!!.getIntExtra("requestCode", 0) } else {  0 }
                if (requestCode == 993) { // 초기 앱 접속시 다이얼로그 확인후
                    // After the first-run dialog, the permission screen opens with code 990. Its
                    // result then reaches the branch below.
                    val intent = Intent(this, PermissionActivity::class.java).apply {
                        putExtra("index", 0 )
                        putExtra("requestCode" , 990)
                    }
                    resultApi.launch(intent)
                }
                else if (requestCode == 990) { // 권한 획득후
                    val pref =  getSharedPreferences("UserPref", Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    // Marking splash_dialog as "1" makes later launches skip the dialog and
                    // permission screens in init().
                    editor.putString("splash_dialog", "1")
                    editor.apply()
                    requestGetAppInfo()
                }
                else if (requestCode == SERVICE_BLOCKED_CODE && result.resultCode == RESULT_OK) { // 서버 중단 에러시
                    finish()
                }
                else if (requestCode == VERSION_UPDATE_CODE) { // 라이브러리 최신버전 에러시
                    if (result.resultCode == RESULT_OK) { // 확인
                        // The link was written by appInfoSaved, which runs before the update error
                        // screen is shown. If it is missing, the default is an empty string.
                        val sPref =  getSharedPreferences("app_info", Context.MODE_PRIVATE)
                        val url = sPref.getString("downloadLink", "")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                    finish()
                }
                else if (requestCode == AUTO_LOGIN_ERROR_CODE && result.resultCode == RESULT_OK) { // 자동로그인 에러시 확인
                    initUserInfo() // 사용자 정보 비워줌
                    // Reaching this branch means data was non-null, because requestCode would
                    // otherwise be 0. The newNoti value comes from the error screen's result.
                    val newNoti = result.data!!.getIntExtra("newNoti", 0)
                    checkDynamicLink(newNoti)
                }
            }
        }
    }

    // 확인 5 : 콜백 등록
    private val appInfoCallback = object : DataCallback("앱정보 데이터 요청" , dm) {
        override fun onServerError(code: Int, errorMessage: String) {
            dm.showError(getString(R.string.alert_title), errorMessage)
        }
        override fun onNetworkError() {
            dm.showError(getString(R.string.alert_title), getString(R.string.err_network))
        }
        override fun onSuccess(gson: Gson, data: Data) {
            val appData = data.getDataFromJson(AppInfo::class.java)
            // When the service is blocked, no app info is saved. Only the error screen opens, and
            // its result finishes the activity.
            if (appData.serviceBlocked == 1) { // 서버 중단 상태 일때
                goErrorForResult(getString(R.string.alert_title), data.errorMessage, SERVICE_BLOCKED_CODE)
            }
            else { // 서버 정상상태 일때
                // The info is saved before the version check so that the download link is already
                // stored when the update error's result handler reads it.
                appInfoSaved(appData) // 앱정보 저장
                // Both conditions must hold: the server flag is 1 and versionLeast is above the
                // built-in version. With versionLeast "2.2.0" and the flag set, no update is
                // demanded.
                if (appData.needToUpdate == 1 && versionCheck(appData.versionLeast)) { // 라이브러리 업데이트 필요할 때
                    goErrorForResult(getString(R.string.alert_title), getString(R.string.alert_version_need_update), VERSION_UPDATE_CODE)
                }
                else { // 정상 상태일 때 카테고리 요청
                    requestAllCategory(appData.newNoti)
                }
            }
        }
    }

    // f1. 앱 정보 저장
    private fun appInfoSaved(appInfo: AppInfo) {
        val sPref =  getSharedPreferences("app_info", Context.MODE_PRIVATE)
        val editor = sPref.edit()
        editor.putInt("serviceBlocked", appInfo.serviceBlocked)
        editor.putInt("eventBoxPrice", appInfo.eventBoxPrice)
        editor.putString("versionLatest", appInfo.versionLatest)
        editor.putString("versionLeast", appInfo.versionLeast)
        editor.putString("downloadLink", appInfo.downloadLink)
        editor.putString("tutorial", appInfo.tutorial)
        editor.putBoolean("isAppRunning", true)
        editor.putBoolean("refreshBox", dm.isRefreshBox)
        editor.apply()
    }

    // f2. 딥링크 확인
    private fun checkDynamicLink(newNoti: Int) {
        // This only forwards newNoti to goMain, so every path that reaches here ends the splash.
        goMain(newNoti)
    }

    // f3. 액세스 토큰 확인후 갱신 여부 결정
    private fun checkRefreshToken(newNoti: Int) {
        // 만료시간 가져오기
        val secretDataPerf = dm.context.getSharedPreferences("sec_key", Context.MODE_PRIVATE)
        // Both tokens default to an empty string. An empty access token splits into a single part,
        // so reading index 1 below throws.
        val accessToken = secretDataPerf.getString(dm.context.getString(R.string.access_token), "")
        val refreshToken = secretDataPerf.getString(dm.context.getString(R.string.refresh_token), "")
        val tokenSplit = accessToken!!.split(".")

        val expStamp =  try {
            // The second dot-separated part of the token is decoded as URL-safe Base64 and parsed
            // as JSON, and its exp field is read in epoch seconds. Any failure (too few parts, bad
            // Base64, invalid JSON, no exp) yields -1.
            val decoded = Base64.decode(tokenSplit[1], Base64.URL_SAFE)
            val payloadString = String(decoded, Charset.forName("UTF-8"))
            val payloadJSON = JSONObject(payloadString)
            payloadJSON.getLong("exp")
        } catch(e: Exception) {
            e.printStackTrace()
            -1L
        }

        // Milliseconds are converted to seconds to match exp.
        val nowTimeStamp = System.currentTimeMillis() / 1000L
        if (expStamp != -1L) {
            val diffTimeStamp = expStamp-nowTimeStamp
            // Here 60*60*5 is 18000 seconds. With exp = now + 20000, the difference is 20000, so
            // the refresh request is sent. With exp = now + 100, it goes straight to main.
            if (diffTimeStamp >= 60*60*5) { // 만료 5시간 이상 남음
                requestRefreshToken(accessToken, refreshToken!!, newNoti)
            }
            else { // 만료 5시간 이내
                goMain(newNoti)
            }
        }
        else { // type 이 실패시
            goMain(newNoti)
        }
    }

    // f4. 에러 메시지 창
    private fun goErrorForResult(title: String, message: String, requestCode: Int) {
        // The requestCode extra is what the result handler reads back to pick the next action.
        val intent = Intent(this, ErrorMessage::class.java).apply {
            putExtra("title" , title)
            putExtra("message" , message)
            putExtra("requestCode" , requestCode)
        }
        resultApi.launch(intent)
    }

    // f5. 메인으로 전환
    private fun goMain(newNoti : Int) {
        val intent = Intent(this, MainActivity::class.java)

        // Push and deep link string arrays are passed on unchanged, including null when they are
        // absent. wantsSeq is forwarded as -1 when the launching intent had none.
        val receiveIntent = getIntent()
        if (receiveIntent != null) {
            val pushData = receiveIntent.getStringArrayExtra("push_data")
            val dpData = receiveIntent.getStringArrayExtra("deeplink_data")
            intent.putExtra("push_data", pushData)
            intent.putExtra("deeplink_data", dpData)

            val wantsSeq = receiveIntent.getIntExtra("wantsSeq", -1)
            intent.putExtra("wantsSeq", wantsSeq)
        }

        intent.putExtra("newNoti", newNoti)
        startActivity(intent)
        // Finishing here removes the splash from the back stack, so Back from main does not return
        // to it.
        finish()
    }

    // f6. 함수 및 객체 초기화 (처음 들어왔을때 초기데이터들)
    private fun init() {
        val pref =  getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // The user seq in UserPref is blanked on every launch before login runs.
        editor.putString("seq", "")
        editor.apply()

        initToken()      // f7. 토큰 초기화
        saveDeviceId()   // f8. 기기 아이디 저장
        // The thread is created every time but started only when the shared animation has no
        // frames and no load is running.
        val thread = Thread { loadBoxFrames() }  // f9. 박스열기 프레임 표시
        if (GlobalApplication.getInstance().boxAnimation.numberOfFrames == 0 && !boxFramesLoading) { // 프레임이 없을 때만 로딩
            boxFramesLoading = true
            thread.start()
        }
        mServerApi = ApiRequester(this) // 서버 Api 객체
        trackerDataParams = TrackerDataParams(this, dm) // 트래커 params
        oauthDataParams = OauthDataParams(this, dm)

        val splashDialogData = getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("splash_dialog", "")
        // An empty or absent splash_dialog means the first-run dialog has not been completed, so
        // the dialog and permission screens run before any server request.
        if (splashDialogData.equals("")) {
            val intent = Intent(this, SplashDialog::class.java)
            resultApi.launch(intent)
        }
        else {
            // 사용자 정보가 있을 경우 자동 로그인 함
            val account = getSharedPreferences("auto_login", Context.MODE_PRIVATE)
            val isAutoLogin = account.getString("auto_login", "")
            // Without a saved login value, stored user info is cleared and the app info is
            // requested anonymously.
            if (isAutoLogin.equals("")) {
                initUserInfo() // 사용자 정보 비워줌
                requestGetAppInfo()
            }
            else {
                // The saved value is transformed into the integer state sent by requestAutoLogin.
                // A nonzero state also makes a server error expire the Airbridge user.
                requestAutoLogin(((A_2.h(isAutoLogin!!).toDouble() * 23.0 / 7.4825694).toInt() xor 0x394a38c9) shr 3)
            }
        }
        // The visit event is sent on every launch, regardless of which path was taken above, and
        // its result does not affect navigation.
        requestTrackerVisit()
    }

    // f7. 토큰 초기화
    private fun initToken() {
        val secPref =  getSharedPreferences("sec_key", Context.MODE_PRIVATE)
        val editor = secPref.edit()
        // Clearing sec_key removes every stored token at the start of each launch.
        editor.clear()
        editor.apply()
    }

    // f8. 사용자 정보들 삭제함
    private fun initUserInfo() {
        val accountPref =  getSharedPreferences("user_account", Context.MODE_PRIVATE)
        val editorAccount = accountPref.edit()
        // The whole user_account file is removed, not only selected keys.
        editorAccount.clear() // 저장된 유저 정보 삭제
        editorAccount.apply()

        val pref =  getSharedPreferences("UserPref", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("is_first_logIn", "") // 첫로그인 값 삭제
        editor.apply()
    }

    // f9. 박스열기 GIF용 프레임 리소스 로딩
    private fun loadBoxFrames() {
        try {
            var resourceId = 0
            for (i in 1..30) {
                resourceId = resources.getIdentifier("box_open_" + i, "drawable", packageName)
                // submit().get() blocks until the bitmap is ready, which is why this runs on a
                // separate thread. Thirty frames at 80 ms each give a 2400 ms animation.
                val bitmap = Glide.with(this).asBitmap().load(resourceId).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get()
                val frame = BitmapDrawable(resources, bitmap)
                GlobalApplication.getInstance().boxAnimation.addFrame(frame, 80)
            }
        } catch (e : Exception) {
            // An exception stops the loop, so only the frames added before it remain.
            e.printStackTrace()
        } finally {
            // The flag is reset in finally so that a failed load does not block a later attempt.
            boxFramesLoading = false
        }
    }

    // f10. 전체 카테고리 리스트 받아오기
    private fun requestAllCategory(newNoti : Int) {
        val callback = object : DataCallback("카테고리 데이터 요청" , dm) {
            override fun onServerError(code: Int, errorMessage: String) {
                dm.showError(getString(R.string.alert_title), errorMessage)
            }
            override fun onNetworkError() {  }
            override fun onSuccess(gson: Gson, data: Data) {
                val sPref =  getSharedPreferences("category", Context.MODE_PRIVATE)
                val editor = sPref.edit()
                // The category payload is stored as one raw string for other screens to parse.
                editor.putString("category" , data.data.toString()) // 카테고리 정보 문자열로 통으로 저장
                editor.apply()

                // f11. fcm_토큰 받아오기
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Only a successful token fetch triggers the server update. Otherwise
                        // navigation continues without updating the token.
                        requestUserUpdateToken(task.result, newNoti)
                    } else {
                        checkDynamicLink(newNoti)
                    }
                }
            }
        }
        val productListApi = mServerApi.services.getProductListApi()
        val deviceInfo = mServerApi.deviceInfo
        // Each deviceInfo entry is cast to String. A missing or non-string entry throws a cast
        // exception before the request is sent.
        productListApi.getAllCategory(deviceInfo["id"] as String, deviceInfo["os"] as String, deviceInfo["model"] as String, deviceInfo["version"] as String).enqueue(callback)
    }

    // r1. Refresh 토큰 갱신 요청
    private fun requestRefreshToken(accessToken: String, refreshToken:String, newNoti:Int) {
        val request = HashMap<String, Any>()
        request["accessToken"] = accessToken
        request["refreshToken"] = refreshToken

        val callback = object : DataCallback("토큰갱신" , dm) {
            override fun onServerError(code: Int, errorMessage: String) {
                // All three outcomes lead to goMain, so the refresh result does not change where
                // the user lands.
                goMain(newNoti)
                Log.d("토큰갱신 : " , "에러")
            }
            override fun onNetworkError() {
                goMain(newNoti)
                Log.d("토큰갱신 : " , "실패")
            }
            override fun onSuccess(gson: Gson, data: Data) {
                goMain(newNoti)
                Log.d("토큰갱신 : " , "성공")
            }
        }
        mServerApi.services.getAuthRefreshApi().refreshAuth(request).enqueue(callback)
    }

    // r2. 트래커 방문회수 기록요청
    private fun requestTrackerVisit() {
        // The seq is read before the request is built. On a fresh launch it may reflect the
        // UserPref value that init() just blanked.
        val seq = dm.userSeq.toString()
        val request = trackerDataParams.defaultParams()
        val context = trackerDataParams.context
        request["track_code"] = context.getString(R.string.track_code_app)
        request["user_id"] = trackerDataParams.dm.getUser().email
        request["event_name"] = context.getString(R.string.track_event_launch)
        request["event_param"] = ""
        request["tags"] = "방문회수"
        request["kafka_uid"] = ""
        request["account_seq"] = seq
        request["created_at"] = ""

        val callback = object : DataCallback("방문회수" , dm) {
            override fun onServerError(code: Int, errorMessage: String) {
                dm.showError(getString(R.string.alert_title), errorMessage)
                Log.d("TRACKER 방문회수 : " , "에러")
            }

            override fun onNetworkError() { // 네트워크 에러
                Log.d("TRACKER 방문회수 : " , "실패")
            }

            override fun onSuccess(gson: Gson, data: Data) {
                Log.d("TRACKER 방문회수 : ", "성공")
            }
        }
        // The tracker parameters are sent as a plain map built from the tracker defaults plus the
        // fields set above.
        mServerApi.services.getSendApi().sendEvent(request as Map<String, Any>).enqueue(callback)
    }

    // r3. 자동로그인 요청
    private fun requestAutoLogin(state : Int) {
        val callback = object : DataCallback("자동로그인" , dm) {
            override fun onServerError(code: Int, errorMessage: String) {
                if (state != 0) { Airbridge.expireUser() } // 에어브릿지 유저 로그아웃

                val sPref = getSharedPreferences("auto_login", Context.MODE_PRIVATE)
                val editor = sPref.edit()
                // Blanking auto_login makes the next launch take the no-auto-login path.
                editor.putString("auto_login" , "") // 자동로그인 세팅 삭제
                editor.apply()

                val intent = Intent(this@SplashActivity, ErrorMessage::class.java).apply {
                    putExtra("title" , getString(R.string.alert_title))
                    putExtra("message" , errorMessage)
                    putExtra("requestCode" , AUTO_LOGIN_ERROR_CODE)
                }
                // The error screen's result, handled under AUTO_LOGIN_ERROR_CODE, clears user info
                // and continues to main.
                resultApi.launch(intent)
            }
            override fun onNetworkError() { // 네트워크 에러
            }

            override fun onSuccess(gson: Gson, data: Data) {
                // 비즈니스 구현부
                val loginResult =  gson.fromJson<UserAccount>(data.data, object : TypeToken<UserAccount>(){}.type)
                // The user is stored before the blocked check, so even a blocked account is saved
                // to dm.
                dm.setUser(loginResult) // 사용자 정보 저장

                // 1이면 차단된 유저임
                if (loginResult.isBlocked.toInt() == 1) {
                    val pref =  getSharedPreferences("auto_login", Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    editor.putString("auto_login", "")
                    editor.apply()
                }

                // A seq of 0 is treated as no logged-in user, so the Airbridge user id is left
                // unchanged.
                if (loginResult.seq.toInt() != 0) {
                    val user = Airbridge.getCurrentUser() // Get user object
                    user.id = dm.getUserSeq().toString() // Set user attributes
                }
                requestGetAppInfo()
            }
        }

        val userApi = mServerApi.services.getUserApi()
        val deviceInfo = mServerApi.deviceInfo
        userApi.getLoginSeq(deviceInfo["id"] as String, deviceInfo["os"] as String, deviceInfo["model"] as String, deviceInfo["version"] as String, state).enqueue(callback)
    }

    // r4. 앱 데이터 요청
    private fun requestGetAppInfo() {
        val userSeq = dm.userSeq
        val apiClient = mServerApi.services
        // The setting API is created once and cached on the shared services object for later
        // calls.
        if (apiClient.settingApi == null) { // 설정 Api 객체가 없으면 생성
            apiClient.settingApi = ApiRegistry.createRetrofit().create(SettingApi::class.java)
        }
        val settingApi = apiClient.settingApi!!
        val deviceInfo = mServerApi.deviceInfo
        // The literal "2.2.2" is sent as the app version, the same value that versionCheck
        // compares against.
        settingApi.getAppInfo(deviceInfo["id"] as String, deviceInfo["os"] as String, deviceInfo["model"] as String, deviceInfo["version"] as String, "2.2.2", userSeq).enqueue(appInfoCallback)
    }

    // r5. 유저 기기 FCM 토큰 변경
    private fun requestUserUpdateToken(token:String, newNoti : Int) {
        val callback = object : DataCallback("회원 기기 fcm 토큰 변경" , dm) {
            override fun onServerError(code: Int, errorMessage: String) {
                dm.showError(getString(R.string.alert_title), errorMessage)
                // The error is shown, but navigation still continues to main.
                checkDynamicLink(newNoti)
            }
            override fun onNetworkError() {}
            override fun onSuccess(gson: Gson, data: Data) {
                checkDynamicLink(newNoti)
            }
        }
        // The token update is sent for the current dm.userSeq, which is 0 or unset when no
        // auto-login happened.
        mServerApi.updateUserToken(dm.userSeq, token, callback)
    }

    // f7. 기기 아이디 저장
    @SuppressLint("HardwareIds")
    private fun saveDeviceId() {
        val sPref =  getSharedPreferences("device", Context.MODE_PRIVATE)
        // The device id is written only while none is stored. If reading ANDROID_ID throws, an
        // empty string is saved, and the next launch tries again.
        if (sPref.getString("deviceId", "") == "") {
            var saveId = ""
            try {
                saveId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
            } finally {
                val editor = sPref.edit()
                editor.putString("deviceId", saveId)
                editor.apply()
            }
        }
    }

    private fun versionCheck(least: String) : Boolean {
        // Compared part by part: "2.2.2" → 2002002, so a least of "2.3.0" → 2003000 > 2002002
        // demands an update.
        val version = versionToInt("2.2.2")
        return versionToInt(least) > version
    }

    // 버전 문자열에서 점을 빼고 숫자로 변환
    private fun versionToInt(version: String) : Int {
        // Three parts of up to three digits each, a missing part as 0: "3.0" → 3000000.
        // A part counts its leading digits only: "2.3.0-beta" → 2003000.
        return (version.split(".") + listOf("0", "0")).take(3).fold(0) { n, part -> n * 1000 + (part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_new)

        // init() runs after the layout is set, because its launched screens and requests all start
        // from here.
        init()
    }

}
