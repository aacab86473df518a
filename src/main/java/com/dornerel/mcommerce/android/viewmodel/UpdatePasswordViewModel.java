/*
 * Holds the three fields of a change-password form for data binding, checks them, and starts the
 * update through AccountRepository. Each value setter stores its input and notifies its BR
 * property. Each check method builds an error string from the current values, stores it, and
 * notifies both the flag and the text property. validateForm runs all three checks before reading
 * the flags. updatePassword is called separately and returns null when the current or new password
 * is missing.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.repository.AccountRepository;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.util.Settings;

public class UpdatePasswordViewModel extends BaseObservableViewModel {

    /**
     * Created once in the constructor and used only by updatePassword.
     */
    private AccountRepository accountRepository;
    private String newPassword;
    private String currentPassword;
    private String confirmNewPassword;
    /**
     * A null or empty error string means no error, because the boolean getters test these fields
     * with TextUtils.isEmpty.
     */
    private String currentPasswordError;
    private String newPasswordError;
    private String confirmNewPasswordError;

    public UpdatePasswordViewModel() {
        accountRepository = new AccountRepository();
    }


    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(BR.newPassword);
    }


    @Bindable
    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
        notifyPropertyChanged(BR.currentPassword);
    }

    @Bindable
    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
        notifyPropertyChanged(BR.confirmNewPassword);
    }

    @Bindable
    public boolean isCurrentPasswordError() {
        return !TextUtils.isEmpty(currentPasswordError);
    }

    @Bindable
    public String getCurrentPasswordErrorText() {
        return currentPasswordError;
    }

    @Bindable
    public boolean isNewPasswordError() {
        return !TextUtils.isEmpty(newPasswordError);
    }

    @Bindable
    public String getNewPasswordErrorText() {
        return newPasswordError;
    }

    @Bindable
    public boolean isConfirmNewPasswordError() {
        // The match check is re-run only while a mismatch error is already set. An error clears as
        // soon as the fields match again, but no new mismatch is flagged from this getter.
        if (!TextUtils.isEmpty(confirmNewPasswordError)) {
            checkConfirmNewPasswordErrors();
        }
        return !TextUtils.isEmpty(confirmNewPasswordError);
    }


    @Bindable
    public String getConfirmNewPasswordErrorText() {
        return confirmNewPasswordError;
    }


    @Bindable
    public boolean isSaveEnabled() {
        // This reads only the stored errors. Fields that have never been checked still hold null,
        // count as valid, and so leave saving enabled.
        return !isCurrentPasswordError() && !isNewPasswordError() && !isConfirmNewPasswordError();
    }


    public void checkNewPasswordErrors() {
        // A null value and the 7-character "abcdefg" both get the incomplete message, while any
        // value of 8 or more characters clears the error.
        if (newPassword == null || newPassword.length() < 8) {
            newPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_incomplete);
        } else {
            newPasswordError = "";
        }
        notifyPropertyChanged(BR.newPasswordError);
        notifyPropertyChanged(BR.newPasswordErrorText);
    }

    public void checkConfirmNewPasswordErrors() {
        // Tracing the cases: both null, or "abc" and "abc", give no error. Confirm null with new
        // "abc" gives a mismatch. Confirm "abc" with new "abd", or with new null, also gives a
        // mismatch.
        if (confirmNewPassword == null || confirmNewPassword.equals(newPassword)) {
            if (newPassword == null || newPassword.equals(confirmNewPassword)) {

                confirmNewPasswordError = "";
            } else {
                confirmNewPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_not_match);
            }
        } else {
            confirmNewPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_not_match);
        }
        notifyPropertyChanged(BR.confirmNewPasswordError);
        notifyPropertyChanged(BR.confirmNewPasswordErrorText);
    }

    public void checkCurrentPasswordErrors() {
        // Only emptiness is tested here, so any non-empty text passes this check.
        if (TextUtils.isEmpty(currentPassword)) {
            currentPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_incorrect);
        } else {
            currentPasswordError = "";
        }
        notifyPropertyChanged(BR.currentPasswordError);
        notifyPropertyChanged(BR.currentPasswordErrorText);

    }

    /**
     * Running the checks first means the returned result reflects the latest input rather than
     * whatever errors were stored earlier.
     */
    public boolean validateForm() {
        checkCurrentPasswordErrors();
        checkNewPasswordErrors();
        checkConfirmNewPasswordErrors();
        return !isCurrentPasswordError() && !isNewPasswordError() && !isConfirmNewPasswordError();
    }


    public LiveData<DataWrapper<Object>> updatePassword() {
        LiveData<DataWrapper<Object>> updatePassword = null;
        if (currentPassword != null && newPassword != null) {
            // Empty strings still pass this null test. When either value is null the method
            // returns null, so callers must check the result before observing it.
            updatePassword = accountRepository.updatePassword(null, currentPassword, newPassword);
        }
        return updatePassword;
    }

    /**
     * This lets a caller place an error directly, and it notifies the same two properties as the
     * matching check method.
     */
    public void setCurrentPasswordError(String currentPasswordError) {
        this.currentPasswordError = currentPasswordError;
        notifyPropertyChanged(BR.currentPasswordError);
        notifyPropertyChanged(BR.currentPasswordErrorText);
    }


    public void setNewPasswordError(String newPasswordError) {
        this.newPasswordError = newPasswordError;
        notifyPropertyChanged(BR.newPasswordError);
        notifyPropertyChanged(BR.newPasswordErrorText);

    }


    public void setConfirmNewPasswordError(String confirmNewPasswordError) {
        this.confirmNewPasswordError = confirmNewPasswordError;
        notifyPropertyChanged(BR.confirmNewPasswordError);
        notifyPropertyChanged(BR.confirmNewPasswordErrorText);
    }

    /**
     * Only the first non-empty error is returned, in the order current, new, confirm. An empty
     * string is returned when no error is set.
     */
    public String getTopErrorForAccessibility() {
        if (!TextUtils.isEmpty(getCurrentPasswordErrorText())) {
            return getCurrentPasswordErrorText();
        } else if (!TextUtils.isEmpty(getNewPasswordErrorText())) {
            return getNewPasswordErrorText();
        } else if (!TextUtils.isEmpty(getConfirmNewPasswordErrorText())) {
            return getConfirmNewPasswordErrorText();
        } else {
            return "";
        }
    }

}
