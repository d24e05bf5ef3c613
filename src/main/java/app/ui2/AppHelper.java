/*
 * Keeps the signed-in account as flat keys in a private preferences file: saveUserAccount writes
 * each field, and every read builds a fresh UserAccount from those keys, so any helper sees the
 * latest save. Separate preference files hold the toggle setting, the community tab and the
 * categories as JSON. The loading dialog is created on first use and reused for the helper's
 * lifetime, while alerts go to a separate error activity started by class name. The static date
 * formatters parse the server pattern and fall back to the raw text when it does not parse.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.ect.ToggleSetting;
import com.zenmelor.android.data.model.user.UserAccount;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The screens' shared helper ("dm"): the signed-in account kept in the "user_account"
 * preferences, the loading dialog, the error screen, and text, number and date formatting.
 * Names that differ only in form share one body.
 */
public class AppHelper {
    /**
     * The most recently constructed helper, since each constructor call overwrites it, so it
     * carries the context of whichever screen made one last.
     */
    public static AppHelper instance;
    public static Object cachedItems;
    /** Filled by the community screen from the server; read in halves by its two tabs. */
    public static final ArrayList<BannersAdsData> bannerAds = new ArrayList<>();

    /** Activities make their helper as a field, before they have a context to read from. */
    public final Context context;
    public boolean isRefreshBox = true;
    /**
     * Created by the first showLoading(true) and then kept, so later calls reuse one dialog bound
     * to this helper's context.
     */
    private Dialog loadingDialog;

    public AppHelper(Context context) {
        this.context = context;
        instance = this;
    }

    // MARK: account

    private SharedPreferences account() {
        // Every account read and write goes through this one file, so the keys saveUserAccount
        // writes are the ones loadUserAccount and getUserSeq read.
        return context.getSharedPreferences("user_account", Context.MODE_PRIVATE);
    }

    public void saveUserAccount(UserAccount a) {
        SharedPreferences.Editor e = account().edit();
        // A null seq is stored as 0, which isLoggedIn then reads as signed out.
        e.putInt("seq", a.getSeq() == null ? 0 : a.getSeq());
        e.putString("name", a.getName());
        e.putString("email", a.getEmail());
        e.putString("phoneNum", a.getPhoneNum());
        e.putString("profileImageUrl", a.getProfileImageUrl());
        // putInt turns null counters and flags into 0 so the editor never gets a null Integer; a
        // reader cannot tell a missing value from a real 0.
        putInt(e, "joinType", a.getJoinType());
        putInt(e, "pointTotal", a.getPointTotal());
        putInt(e, "gaugeTotal", a.getGaugeTotal());
        putInt(e, "isVerified", a.getIsVerified());
        putInt(e, "needPassExchange", a.getNeedPassExchange());
        putInt(e, "isBlocked", a.getIsBlocked());
        putInt(e, "typeChanged", a.getTypeChanged());
        putInt(e, "isNew", a.getIsNew());
        // commit blocks until the file is written, whereas the other writers in this class use
        // apply, which only queues the write.
        e.commit();
        refreshUserInfo();
    }

    private static void putInt(SharedPreferences.Editor e, String key, Integer value) {
        e.putInt(key, value == null ? 0 : value);
    }

    public void setUser(UserAccount a) {
        saveUserAccount(a);
    }

    public UserAccount loadUserAccount() {
        SharedPreferences p = account();
        // A new object on each call, so changing it changes nothing stored until it is passed back
        // to saveUserAccount.
        UserAccount a = new UserAccount();
        // Missing keys read as 0 or the empty string, so before any save this yields an account
        // with seq 0 and empty strings rather than nulls.
        a.setSeq(p.getInt("seq", 0));
        a.setName(p.getString("name", ""));
        a.setEmail(p.getString("email", ""));
        a.setPhoneNum(p.getString("phoneNum", ""));
        a.setProfileImageUrl(p.getString("profileImageUrl", ""));
        a.setJoinType(p.getInt("joinType", 0));
        a.setPointTotal(p.getInt("pointTotal", 0));
        a.setGaugeTotal(p.getInt("gaugeTotal", 0));
        a.setIsVerified(p.getInt("isVerified", 0));
        a.setNeedPassExchange(p.getInt("needPassExchange", 0));
        a.setIsBlocked(p.getInt("isBlocked", 0));
        a.setTypeChanged(p.getInt("typeChanged", 0));
        a.setIsNew(p.getInt("isNew", 0));
        return a;
    }

    public UserAccount getUser() {
        return loadUserAccount();
    }

    public UserAccount getUserInfo() {
        return loadUserAccount();
    }

    /** The account is read from the preferences on each use, so there is nothing to reload. */
    public void refreshUserInfo() {
    }

    public void completeLogin() {
        refreshUserInfo();
    }

    public void onAccountSaved() {
        refreshUserInfo();
    }

    public void onPasswordChanged() {
        refreshUserInfo();
    }

    public int getUserSeq() {
        // Reads only the seq key, without building a whole UserAccount the way loadUserAccount
        // does.
        return account().getInt("seq", 0);
    }

    public int getAccountSeq() {
        return getUserSeq();
    }

    public int getLoginData() {
        return getUserSeq();
    }

    public int getRegNum() {
        return getUserSeq();
    }

    public int getSeq() {
        return getUserSeq();
    }

    public boolean isLoggedIn() {
        // Signed in means a stored seq other than 0, so this is false before any save and after an
        // account with a null seq was saved.
        return getUserSeq() != 0;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean shouldCheckMarketing() {
        return isLoggedIn();
    }

    public boolean isVerified() {
        // Only a stored 1 counts; 0, a missing key or any other number means unverified.
        return account().getInt("isVerified", 0) == 1;
    }

    public boolean isIdentified() {
        return isVerified();
    }

    public void saveTotalPoint(int point) {
        // Changes only the point total; every other account field stays as last saved.
        account().edit().putInt("pointTotal", point).apply();
    }

    public void updatePoint(int point) {
        saveTotalPoint(point);
    }

    public void setPoint(int point) {
        saveTotalPoint(point);
    }

    public void saveToggleSetting(ToggleSetting toggle) {
        // Stored as one Gson JSON string under "toggle" in its own file, separate from the account
        // keys.
        context.getSharedPreferences("toggle_setting", Context.MODE_PRIVATE).edit()
                .putString("toggle", new Gson().toJson(toggle)).apply();
    }

    public void saveCommunityTab(int position) {
        context.getSharedPreferences("tab_position", Context.MODE_PRIVATE).edit().putInt("community", position).apply();
    }

    /** The categories the splash screen stored as one JSON string. */
    public List<Category> getCategories() {
        String json = context.getSharedPreferences("category", Context.MODE_PRIVATE).getString("category", "");
        // Nothing stored skips parsing, and a null parse result becomes an empty list on the next
        // line, so callers never get null.
        List<Category> list = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<Category>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The stored categories after an "All" entry (seq -1, no category), as the category pickers list them. */
    public List<Category> getCategoryList() {
        Category all = new Category();
        all.setSeq(-1);
        all.setTitle(context.getString(R.string.common_all));
        // Copying before inserting leaves the list from getCategories untouched; with stored
        // categories A and B the result is [All, A, B].
        List<Category> list = new ArrayList<>(getCategories());
        list.add(0, all);
        return list;
    }

    /** Device fields under the keys ApiRequester reads. */
    public HashMap getDeviceInfo() {
        // Builds the full device map and keeps four of its fields under shorter keys; os_type goes
        // through String.valueOf while the other three are cast, so those three must already be
        // strings.
        HashMap device = new DeviceInfo(context, this).buildDeviceInfo();
        HashMap<String, String> info = new HashMap<>();
        info.put("id", (String) device.get("device_id"));
        info.put("os", String.valueOf(device.get("os_type")));
        info.put("model", (String) device.get("model_name"));
        info.put("version", (String) device.get("os_version"));
        return info;
    }

    public HashMap getDefaultParams() {
        HashMap params = new DeviceInfo(context, this).buildDeviceInfo();
        // The account seq goes in as an Integer, and it is 0 when nobody is signed in.
        params.put("account_seq", getUserSeq());
        return params;
    }

    /** The first half of the banner ads when first is true, else the second half. */
    public static List<BannersAdsData> getBannerAds(boolean first) {
        // An odd count gives the extra item to the first half: with 5 ads half is 3, so true
        // returns items 0 to 2 and false returns items 3 and 4; with no ads both return empty
        // lists.
        int half = (bannerAds.size() + 1) / 2;
        // subList is only a view of the shared static list, so each half is copied and does not
        // change when that list changes later.
        return new ArrayList<>(first ? bannerAds.subList(0, half) : bannerAds.subList(half, bannerAds.size()));
    }

    public static List<BannersAdsData> getItemsHalf(boolean first) {
        return getBannerAds(first);
    }

    // MARK: dialogs

    /** Opens the error screen with a title and a message. */
    public void openErrorActivity(String title, String message) {
        // By name, so this shared class builds before the screens do.
        Intent intent = new Intent().setClassName(context, "com.zenmelor.android.utils.dialog.ErrorMessage");
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void showAlert(String title, String message) {
        openErrorActivity(title, message);
    }

    public void showAlert(String message) {
        // The one-argument form sends an empty title.
        openErrorActivity("", message);
    }

    public void showMessage(String title, String message) {
        openErrorActivity(title, message);
    }

    public void showErrorDialog(String title, String message) {
        openErrorActivity(title, message);
    }

    public void showMessageDialog(String title, String message) {
        openErrorActivity(title, message);
    }

    public void showDialog(String title, String message) {
        openErrorActivity(title, message);
    }

    public void showError(String title, String message) {
        openErrorActivity(title, message);
    }

    public void showAlertDialog(String title, String message) {
        openErrorActivity(title, message);
    }

    public void showToast(String message) {
        // A short toast on this helper's context, independent of the error screen.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /** Shows the loading dialog for true and dismisses it for false. */
    public void showLoading(boolean show) {
        // Hiding never creates the dialog; it only dismisses one that is already showing.
        if (!show) {
            dismissDialogIfShowing();
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            // A bare ProgressBar on a transparent window, and not cancellable, so back does not
            // close it; only showLoading(false) or one of the dismiss methods does.
            loadingDialog.setContentView(new ProgressBar(context));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null)
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Repeated show calls leave the one dialog on screen rather than stacking several.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void setLoading(boolean show) {
        showLoading(show);
    }

    public void showProgress(boolean show) {
        showLoading(show);
    }

    public void setProgress(boolean show) {
        showLoading(show);
    }

    public void dismissDialogIfShowing() {
        // Does nothing before the first showLoading(true) or when the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void hideLoading() {
        dismissDialogIfShowing();
    }

    public void dismissLoading() {
        dismissDialogIfShowing();
    }

    public void hideProgress() {
        dismissDialogIfShowing();
    }

    public void dismissDialog() {
        dismissDialogIfShowing();
    }

    public void prepareDialog() {
        dismissDialogIfShowing();
    }

    public void beforeShowAlert() {
        dismissDialogIfShowing();
    }

    // MARK: text

    public static String formatNumber(long number) {
        // Groups by thousands, e.g. 1234567 becomes "1,234,567", using the default locale's
        // grouping separator.
        return new DecimalFormat("#,###").format(number);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String formatToken(String token) {
        return nullToEmpty(token);
    }

    /** full with its first occurrence of part coloured (colorRes 0 keeps the text's colour) and bold when bold is true. */
    public SpannableString highlightText(String full, String part, boolean bold, int colorRes) {
        SpannableString span = new SpannableString(full);
        // A null part, or one that is not found, returns the text unstyled, and a repeated part is
        // styled only where it first occurs; highlightText("10 points", "10", true, 0) bolds the
        // span 0 to 2 and leaves its colour.
        int start = part == null ? -1 : full.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            // colorRes is a colour resource id, resolved against this helper's context.
            if (colorRes != 0) span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public SpannableString getHighlightText(String full, String part, boolean bold, int colorRes) {
        return highlightText(full, part, bold, colorRes);
    }

    public SpannableString highlight(String full, String part, boolean bold, int colorRes) {
        return highlightText(full, part, bold, colorRes);
    }

    public SpannableString getColoredText(String full, String part, boolean bold, int colorRes) {
        return highlightText(full, part, bold, colorRes);
    }

    public SpannableString styleText(String full, String part, boolean bold, int colorRes) {
        return highlightText(full, part, bold, colorRes);
    }

    /** The drawable as an icon in front of the text. */
    public CharSequence buildIconText(int drawableRes, String text) {
        // Two leading spaces: the image span replaces the first, and the second keeps the icon
        // apart from the text.
        SpannableStringBuilder builder = new SpannableStringBuilder("  " + nullToEmpty(text));
        Drawable icon = ContextCompat.getDrawable(context, drawableRes);
        if (icon != null) {
            // ImageSpan takes its size from the drawable's bounds, so they are set to the
            // drawable's own intrinsic size.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    // MARK: dates ("yyyy-MM-dd HH:mm:ss" from the server)

    private static Date parseDate(String date) {
        try {
            // Each call makes its own formatter, so the static methods share no formatter state
            // between threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static String reformat(String date, String pattern) {
        Date d = parseDate(date);
        // An unparseable date comes back unchanged and a null one as "", so callers always get a
        // string.
        return d == null ? nullToEmpty(date) : new SimpleDateFormat(pattern, Locale.getDefault()).format(d);
    }

    public static String formatDateDot(String date) {
        return reformat(date, "yyyy.MM.dd");
    }

    public String getTimeAgoDotted(String date) {
        return formatDateDot(date);
    }

    public String formatDate(String date) {
        return reformat(date, "yyyy.MM.dd HH:mm");
    }

    public String formatDateShort(String date) {
        return reformat(date, "yy.MM.dd");
    }

    /** How long ago the date was, e.g. "3분 전". */
    public String getTimeAgo(String date) {
        Date d = parseDate(date);
        if (d == null) return nullToEmpty(date);
        // Resolution is one minute, so a span is never shown in seconds; the wording follows the
        // device locale.
        return DateUtils.getRelativeTimeSpanString(d.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // MARK: views

    public int dpToPx(int dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public int dp(int dp) {
        return dpToPx(dp);
    }

    public float getScreenWidthDp() {
        // Width in dp for the current orientation, as a float: 1080 px at density 2.75 gives about
        // 392.7.
        return context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
    }

    /** Blurs what the view draws (from Android 12; earlier versions leave it sharp). */
    public void applyBlur(View view, float radius) {
        // RenderEffect exists only from API 31 (S); on older versions the call is skipped and the
        // view is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            view.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));
    }

    public void blurView(View view, float radius) {
        applyBlur(view, radius);
    }

    /** JavaScript on, links stay in the view, and the bar shows until the page has loaded. */
    public static void setupWebViewWithTouch(WebView webView, ProgressBar progressBar) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only 100 hides the bar and any lower value shows it again, so the next page load
                // brings the bar back.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setupWebView(WebView webView, ProgressBar progressBar) {
        setupWebViewWithTouch(webView, progressBar);
    }

    // MARK: files

    /** A new empty JPEG file in the app's pictures folder for the camera to fill. */
    public File createImageFile() throws IOException {
        // The timestamp has one-second resolution, but createTempFile adds its own unique part, so
        // two calls in the same second still get different files.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /** The file path of a content URI: the media column when there is one, else a copy in the cache. */
    public String getRealPath(Uri uri) {
        // Asks for the media path column; a provider that rejects the query throws, which is
        // caught so the copy below is used instead.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A null column value falls through to copying.
                if (path != null) return path;
            }
        } catch (RuntimeException ignored) {
        }
        // Reached when there is no row, the path is null or the query threw.
        return copyUriToFile(uri);
    }

    public String getRealPathFromUri(Uri uri) {
        return getRealPath(uri);
    }

    public String getPathFromUri(Uri uri) {
        return getRealPath(uri);
    }

    public String copyUriToFile(Uri uri) {
        // nanoTime in the name keeps the copies from separate calls apart; the files stay in the
        // cache directory, and this method never deletes them.
        File file = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns no more bytes.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // Any I/O failure, such as a URI that cannot be opened, returns null instead of a
            // path, so getRealPath can also return null.
            return null;
        }
        return file.getAbsolutePath();
    }
}
