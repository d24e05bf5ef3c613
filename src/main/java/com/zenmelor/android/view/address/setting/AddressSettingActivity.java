/*
 * Screen for adding a new address (type 1) or editing an existing one (type 2), chosen by the
 * "type" extra in its starting intent. onCreate inflates the layout and builds the request params
 * and the view model; init then fills the form, wires the listeners and starts observing the
 * result LiveData. Tapping save with the consent box ticked runs setData, which checks the title
 * and name. It then calls checkAddressData, which checks the other fields and calls
 * requestAddress. The response comes back through ResultCallback type 0 into the view model, and
 * the observer sets RESULT_OK and closes the screen.
 */
package com.zenmelor.android.view.address.setting;

import app.callback.DataObserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.AddressData;
import com.zenmelor.android.databinding.ActivityAddressSettingBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.webview.AddressWebView;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity;

import java.util.HashMap;
import java.util.Locale;

import request.AddressRequestParams;
import app.ui.listener.ViewClickListener;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

public class AddressSettingActivity extends BaseActivity {
    private ActivityAddressSettingBinding binding;
    /**
     * The three phone number parts in order; getPhoneNum joins them with dashes and setNumberData
     * fills them.
     */
    private EditText[] phoneEdits;
    /**
     * 1 adds and 2 edits; the value picks the server method and whether address_seq is sent.
     */
    private int mType;
    /**
     * In edit mode its seq becomes address_seq in the update request; in add mode it is a blank
     * object.
     */
    private AddressData addressData;
    private AddressRequestParams params;
    private AddressSettingViewModel viewModel;
    private void init(){
        phoneEdits = new EditText[]{binding.EdtNumber1,binding.EdtNumber2,binding.EdtNumber3};
        binding.ClMilitaryManual.setVisibility(View.GONE);
        setOnClick();
        // A missing extra counts as add mode.
        int type = getIntent().getIntExtra("type",1);
        mType = type;
        if(mType ==1){
            addressData = new AddressData();
            binding.include1.TxtToolbarTitle.setText(getString(R.string.address_add));
            binding.TxtAddressSetting.setText(getString(R.string.addSuccessAddress));
        }else if(type == 2){
            // HolderAddress passes the row's address serialized, and the form is prefilled from it
            // here, before the length watchers below are attached.
            addressData = (AddressData) getIntent().getSerializableExtra("address_info");
            binding.include1.TxtToolbarTitle.setText(getString(R.string.address_revise));
            binding.TxtAddressSetting.setText(getString(R.string.reviseSuccessAddress));
            setUiData(addressData);
        }
        // Both watchers share one InputMethodManager to hide the keyboard after they cut text.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.EdtTitle.addTextChangedListener(setFilter(binding.EdtTitle,imm));
        binding.EdtName.addTextChangedListener(setFilter(binding.EdtName,imm));
        binding.checkTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkBoxControl(isChecked);
        });
        // Back closes the screen without a transition animation, and the save observer also ends
        // here through onBackPressed.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0,0);
            }
        });
        // Needs viewModel, which onCreate sets before calling init.
        observeViewModel();
    }
    private void observeViewModel() {
        // The save response arrives here through ResultCallback type 0.
        viewModel.result.observe(this, new DataObserver() {
            @Override
            public void onError(int status, String message) {
                // The server's message is shown in a dialog, and the form stays open for another
                // try.
                dm.showMessage(getString(R.string.addAddress), message);
            }

            @Override
            public void onSuccess(Data data) {
                // Only edits show a toast; adds close silently.
                if(mType == 2){
                    dm.showToast(getString(R.string.addressChangeComplete));
                }
                // RESULT_OK tells the caller that the save succeeded, and onBackPressed reaches
                // the callback registered in init, which finishes the screen.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
    }
    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * Activity Result API requires. AddressWebView returns zipcode and address1 extras, which fill
     * the postal code field and the base address line. A cancelled or empty result leaves the form
     * unchanged.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if(result.getData()!=null){
                            String zipcode = result.getData().getStringExtra("zipcode");
                            String address1 = result.getData().getStringExtra("address1");
                            binding.EdtZipcode.setText(zipcode);
                            binding.TxtAddress.setText(address1);
                        }
                    }
                }
            });

    /**
     * Runs only if the title and name pass checkTitleAndName, then builds an AddressData from the
     * form for the field checks.
     */
    private void setData(){
        if(checkTitleAndName()){
            AddressData addressData = new AddressData();
            if(binding.CbBase.isChecked()){
                addressData.setIsDefault(1);
            }else{
                addressData.setIsDefault(0);
            }
            if(binding.CbMilitary.isChecked()){
                addressData.setMilitaryAddress(1);
            }else{
                addressData.setMilitaryAddress(0);
            }
            addressData.setTitle(binding.EdtTitle.getText().toString().trim());
            addressData.setName(binding.EdtName.getText().toString().trim());
            addressData.setZipcode(binding.EdtZipcode.getText().toString().trim());
            addressData.setAddress1(binding.TxtAddress.getText().toString());
            addressData.setAddress2(binding.EdtAddressDetail.getText().toString().trim());
            // Parts are joined with dashes even when empty, so three blank fields give "--".
            String phoneNum = phoneEdits[0].getText().toString()+"-"+phoneEdits[1].getText().toString()+"-"+phoneEdits[2].getText().toString();
            addressData.setPhoneNumber(phoneNum);
            checkAddressData(addressData);
        }
    }

    /**
     * Checks the fields in a fixed order and shows only the first failing message.
     */
    private void checkAddressData(AddressData data){
        // String.split drops trailing empty parts: "010-1234-" gives two parts and "--" gives
        // none, so the length check below catches blank trailing fields before any index is read.
        String[] number = data.getPhoneNumber().split("-");
        if(data.getTitle().equals("")){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.addressTitleCheck));
        }else if(data.getName().equals("")){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.addressNameCheck));
        }else if(data.getName().length()<2){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.nameErrorMessage));
        }else if(data.getAddress1().equals("")){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.addressAddress1Check));
        }else if(data.getAddress2().equals("")){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.addressAddress2Check));
        }else if(data.getPhoneNumber().equals("")||number.length<3 || number[0].equals("")||number[1].equals("")||number[2].equals("")){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.addressPhoneNumberCheck));
        }else if(number[0].length()<2 || number[1].length()<3 || number[2].length()<4){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.phoneErrorMessage));
        }else{
            // Any other type sends nothing.
            if(mType ==1){
                requestAddress(false);
            }else if(mType ==2){
                requestAddress(true);
            }
        }
    }

    /**
     * Builds the request map on top of the device info from params and sends it under the add or
     * update method name taken from resources.
     */
    private void requestAddress(boolean isUpdate){

        String method;
        int seq;
        if(isUpdate){
            method = getString(R.string.methodAddressUpdate);
            // An update targets the seq of the address passed in at start; an add puts no
            // address_seq in the map, so this 0 is never sent.
            seq = addressData.getSeq();
        }else{
            method = getString(R.string.methodAddressAdd);
            seq = 0;
        }
        // These values are read from the views as typed, without the trim that setData applies.
        String title = binding.EdtTitle.getText().toString();
        String name = binding.EdtName.getText().toString();
        String zipcode = binding.EdtZipcode.getText().toString();
        String address1 = binding.TxtAddress.getText().toString();
        String address2 = binding.EdtAddressDetail.getText().toString();
        String phoneNum = getPhoneNum();
        int isDefault = getIsDefault();
        int isMilitary = getIsMilitary();
        HashMap map = params.buildDeviceInfo();
        map.put("account_seq", params.dialogManager.getAccountSeq());
        map.put("title", title);
        map.put("name", name);
        map.put("zipcode", zipcode);
        map.put("address1", address1);
        map.put("address2", address2);
        map.put("phone_number", phoneNum);
        map.put("is_default", isDefault);
        map.put("military_address", isMilitary);
        if(isUpdate){
            map.put("address_seq", seq);
        }
        // Type 0 routes the response into viewModel.result, and the returned observer is kept in
        // the view model's disposables so that onDestroy can clear it.
        RequestObserver request = new ResultCallback(viewModel, 0).request(method, map);
        viewModel.disposables.add(request);
    }

    /**
     * The title must be 1 to 16 characters of Hangul jamo, Hangul syllables or whitespace; the
     * name must be 2 to 25 Hangul or Latin letters with no spaces or digits. For example, the
     * title "Home" fails because it has Latin letters.
     */
    private boolean checkTitleAndName(){
        String title = binding.EdtTitle.getText().toString();
        String name = binding.EdtName.getText().toString();
        if(!title.matches("^[ㄱ-ㅎ가-힣ㅏ-ㅣㆍᆢ\\s]+$")||title.length() > 16 || title.length() <1){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.nameWrongLength));
            return false;
        }else if(!name.matches("^[a-zA-Zㄱ-ㅎ가-힣ㅏ-ㅣㆍᆢ]+$")||name.length() > 25|| name.length() <2){
            dm.showMessage(getString(R.string.addAddress), getString(R.string.morethanMessage));
            return false;
        }else{
            return true;
        }
    }
    /**
     * Turns the checkbox state into the 0 or 1 flag the request sends.
     */
    private int getIsDefault(){
        if(binding.CbBase.isChecked()){
            return 1;
        }else{
            return 0;
        }
    }
    /**
     * Turns the checkbox state into the 0 or 1 military flag the request sends.
     */
    private int getIsMilitary(){
        if(binding.CbMilitary.isChecked()){
            return 1;
        }else{
            return 0;
        }
    }
    /**
     * Caps text as it is typed or pasted: 25 characters for the name field and 16 for any other
     * field it is attached to, which here is the title. Pasting 20 characters into the title keeps
     * the first 16, shows a toast, drops focus and hides the keyboard.
     */
    private TextWatcher setFilter(EditText editText, InputMethodManager imm) {
        return new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(editText.getId() == R.id.Edt_name){
                    if  (editText.getText().toString().length() > 25 ){
                        dm.showToast(getString(R.string.morethanMessage));
                        editText.clearFocus();
                        // setText fires this watcher again. The shortened text is within the limit,
                        // so the second pass does nothing.
                        editText.setText(editText.getText().toString().substring(0, 25));
                        imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
                    }
                }else{
                    if  (editText.getText().toString().length() > 16 ){
                        dm.showToast(getString(R.string.nameWrongLength));
                        editText.clearFocus();
                        editText.setText(editText.getText().toString().substring(0, 16));
                        imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
    }

    /**
     * Recolors the save button to show whether the consent box is ticked; the click handler still
     * checks the box itself before saving.
     */
    private void checkBoxControl(boolean isChecked){
        if(binding.checkTerms.isChecked()){
            binding.TxtAddressSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.purple_700));
        }else{
            binding.TxtAddressSetting.setBackgroundColor(ContextCompat.getColor(this, R.color.grey));
        }
    }

    /**
     * Prefills the form in edit mode. Each checkbox is set from whether its flag is zero, so any
     * nonzero value shows it as ticked.
     */
    private void setUiData(AddressData data){
        binding.EdtTitle.setText(data.getTitle());
        binding.EdtName.setText(data.getName());
        binding.EdtZipcode.setText(data.getZipcode());
        binding.TxtAddress.setText(data.getAddress1());
        binding.EdtAddressDetail.setText(data.getAddress2());
        setNumberData(data.getPhoneNumber());
        if(data.getMilitaryAddress()==0){
            binding.CbMilitary.setChecked(false);
        }else{
            binding.CbMilitary.setChecked(true);
        }
        if(data.getIsDefault()==0){
            binding.CbBase.setChecked(false);
        }else{
            binding.CbBase.setChecked(true);
        }
    }

    /**
     * A number without dashes is first formatted for the device's country and then split.
     * "010-1234-5678" fills the three fields with 010, 1234 and 5678, and fewer parts leave the
     * later fields empty.
     */
    private void setNumberData(String phoneNum){
        if(!phoneNum.contains("-")){
            phoneNum = PhoneNumberUtils.formatNumber(phoneNum, Locale.getDefault().getCountry());
        }
        String[] numbers = phoneNum.split("-");
        for(int i=0; i<numbers.length; i++){
            phoneEdits[i].setText(numbers[i]);
        }
    }

    /**
     * Gives the same dash-joined form that setData checks and setNumberData splits.
     */
    private String getPhoneNum(){
        return phoneEdits[0].getText().toString()+"-"+phoneEdits[1].getText().toString()+"-"+phoneEdits[2].getText().toString();
    }


    /**
     * Six views share the one listener below, which dispatches by view id.
     */
    private void setOnClick(){
        LinearLayout[] layoutArr = {binding.include1.backBtn};
        TextView[] textViews = {binding.TxtSearch,binding.TxtAddressSetting};
        ImageView[] imageViews = {binding.ImgMilitaryManual,binding.ImgManualClose};
        TextView[] textClick = {binding.TxtTermsDetail1};
        View[] clickArr = {layoutArr[0],textViews[0],textViews[1],imageViews[0],imageViews[1],textClick[0]};
        for (View view : clickArr) { view.setOnClickListener(onClick); }
    }
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            }else if(v.getId() == R.id.Txt_Search){
                Intent intent = new Intent(AddressSettingActivity.this, AddressWebView.class);
                resultLauncher.launch(intent);
            }
            else if(v.getId() == R.id.TxtAddressSetting){
                // If the consent box is not ticked, only a toast is shown and nothing is saved.
                if(binding.checkTerms.isChecked()){
                    setData();
                }else{
                    Toast.makeText(getApplicationContext(), "개인정보 수집 및 동의에 체크해주세요.", Toast.LENGTH_SHORT).show();
                }
            }else if(v.getId() == R.id.ImgMilitaryManual){
                // The title and message extras set what ErrorMessage displays.
                Intent intent = new Intent(AddressSettingActivity.this,ErrorMessage.class);
                intent.putExtra("title",getString(R.string.MilitaryAddress));
                intent.putExtra("message",getString(R.string.MilitaryAddressManual));
                startActivity(intent);
            }else if(v.getId() == R.id.ImgManualClose){
                // Closing the military manual panel also re-enables the phone fields.
                binding.ClMilitaryManual.setVisibility(View.GONE);
                for(EditText editText : phoneEdits){
                    editText.setEnabled(true);
                }
            }else if(v.getId() == R.id.Txt_terms_detail1){
                Intent intent = new Intent(getApplicationContext(), PolicyActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        }
    };


    /**
     * A press outside the focused text field clears its focus and hides the keyboard. The event is
     * still passed on, so the touched view gets the tap as well.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View focusView = getCurrentFocus();
            if(focusView instanceof EditText){
                Rect rect = new Rect();
                // Raw event coordinates are relative to the screen, which matches the global
                // visible rect.
                focusView.getGlobalVisibleRect(rect);
                if(!rect.contains((int)ev.getRawX(),(int)ev.getRawY())){
                    focusView.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before params and init, and the view model must exist before init
        // because observeViewModel uses it.
        binding = ActivityAddressSettingBinding.inflate(getLayoutInflater());
        params = new AddressRequestParams(this,dm);
        viewModel = new ViewModelProvider(AddressSettingActivity.this).get(AddressSettingViewModel.class);
        setContentView(binding.getRoot());
        init();
    }

    @Override public void onDestroy() {
        // Clears the pending requests added in requestAddress before the activity goes away.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
