/*
 * Collects and checks a ZIP code, then hands it on to the next fulfilment screen. Its arguments
 * come as a bundle of flags and strings. The Continue listener validates the typed code and
 * reports a bad one; otherwise it builds a fresh bundle with the code and the caller's
 * ARG_COME_FROM. The saved pickup-only flag is read at tap time, not when the view is built, and
 * decides which screen replaces this one.
 */
package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;

/**
 * The fulfilment entry (arguments ZIP_CODE, SHOW_SIGN_TEXT, SHOW_INLINE_ERROR, ARG_COME_FROM, ...): the ZIP code,
 * checked (inline when SHOW_INLINE_ERROR, else in a dialog), then the pickup store choice for a pickup-only address,
 * else the choice of delivery or pickup.
 */
public class NewToSafeway extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.pl_new_to_safeway, container, false).getRoot();
        // Without arguments, every flag reads false and every string reads null, so the sign-in
        // text is hidden and errors go to a dialog.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        EditText zip = root.findViewById(R.id.new_to_safeway_zip);
        TextView error = root.findViewById(R.id.new_to_safeway_zip_error);
        root.findViewById(R.id.new_to_safeway_sign_in).setVisibility(args.getBoolean("SHOW_SIGN_TEXT") ? View.VISIBLE : View.GONE);
        zip.setText(args.getString("ZIP_CODE"));
        root.findViewById(R.id.new_to_safeway_continue).setOnClickListener(v -> {
            String code = zip.getText().toString();
            // The whole text must be exactly five digits: "94123" passes, while "9412",
            // "94123-4567" and " 94123" are rejected.
            if (!code.matches("\\d{5}")) {
                String message = getString(R.string.account_dug_text_zip_code_not_valid);
                if (args.getBoolean("SHOW_INLINE_ERROR")) error.setText(message);
                else new AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
                // Returning here keeps the user on this screen with the typed text still in the
                // field.
                return;
            }
            // A valid code clears any inline error left by an earlier attempt.
            error.setText("");
            Bundle bundle = new Bundle();
            bundle.putString("ARG_COME_FROM", args.getString("ARG_COME_FROM"));
            bundle.putString("ZIP_CODE", code);
            // Both screens pop back to the entry's caller once saved ("fulfilment", as home names it).
            if (new DeliveryTypePreferences(requireContext()).getIsOnlyDUG()) {
                EditDriveUpAndGoFragment pickup = new EditDriveUpAndGoFragment();
                pickup.setArguments(bundle);
                pickup.setCurrentFragmentTAG("driveUpAndGo");
                pickup.setCallingFragmentTAG("fulfilment");
                replaceFragment(pickup, "driveUpAndGo", "fulfilment");
            } else {
                SelectOrderTypeFragment choice = new SelectOrderTypeFragment();
                choice.setArguments(bundle);
                choice.setCurrentFragmentTAG("driveUpAndGo");
                // With "fulfilment" as the caller, popBack pops inclusive of the "fulfilment"
                // back-stack entry after a successful save.
                choice.setCallingFragmentTAG("fulfilment");
                replaceFragment(choice, "driveUpAndGo", "fulfilment");
            }
        });
        return root;
    }
}
