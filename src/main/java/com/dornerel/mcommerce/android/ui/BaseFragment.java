package com.dornerel.mcommerce.android.ui;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.preferences.OrderPreferences;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.Settings;

/**
 * A screen shown in MainActivity's fragment container, with the navigation and dialog helpers
 * the screens share.
 */
public abstract class BaseFragment extends Fragment {

    /** The side a screen slides in from. */
    public enum FragmentAnimation {
        BOTTOM, RIGHT
    }

    /** The plain view of a screen that shows its title only. */
    protected TextView titleView(CharSequence title) {
        TextView view = new TextView(requireContext());
        view.setText(title);
        int pad = getResources().getDimensionPixelSize(R.dimen.padding_8) * 2;
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(0xFFFFFFFF);
        return view;
    }

    protected MainActivity mainActivity() {
        return (MainActivity) getActivity();
    }

    /** Replaces the current screen, pushing backTag on the back stack. */
    public void replaceFragment(Fragment fragment, String tag, String backTag) {
        mainActivity().fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(backTag)
                .commit();
    }

    public void addFragmentWithAnimation(Fragment fragment, String tag, String backTag, FragmentAnimation animation) {
        int enter = animation == FragmentAnimation.BOTTOM ? R.anim.home_slide_in_bottom : android.R.anim.slide_in_left;
        mainActivity().fm.beginTransaction()
                .setCustomAnimations(enter, 0, 0, 0)
                .add(R.id.fragment_container, fragment, tag)
                .addToBackStack(backTag)
                .commit();
    }

    /** An error dialog with the service's message: retry runs onRetry, cancel runs onCancel. */
    public void displayError(String errorCode, String message, DialogInterface.OnClickListener onRetry,
                             DialogInterface.OnClickListener onCancel, int gravity) {
        if (getActivity() == null) {
            return;
        }
        TextView text = new TextView(getActivity());
        text.setText(message);
        text.setGravity(gravity);
        int pad = getResources().getDimensionPixelSize(R.dimen.padding_8) * 2;
        text.setPadding(pad, pad, pad, pad);
        new AlertDialog.Builder(getActivity())
                .setTitle(errorCode)
                .setView(text)
                .setPositiveButton(R.string.home_retry, onRetry)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .show();
    }

    public boolean isInModifyOrderMode() {
        return new OrderPreferences(Settings.GetSingltone().getAppContext()).isInModifyOrderMode();
    }

    public boolean isDugArrivalEnabled() {
        return Features.DUG_ARRIVAL_NOTIFICATION;
    }

    /** Shows the activity's bar for this screen: its title, and which of logo, back and search show. */
    public void showCustomActionBar(boolean show, Fragment fragment, Object listener, ActionBarProperties properties) {
        MainActivity activity = mainActivity();
        if (activity != null) {
            activity.applyActionBar(show, properties);
        }
    }
}
