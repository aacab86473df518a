/*
 * Inflates app and feature-module layouts through DataBindingUtil under Robolectric and checks
 * that each one yields its generated binding class. Two tests set an OrderDetails on a binding,
 * flush it with executePendingBindings and read the bound text back from the views. Together they
 * cover both the layout-to-binding lookup and the layout expressions.
 */
package com.dornerel.mcommerce.android.databinding;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dornerel.fulfillment.databinding.FragmentDugPickupErrorBindingImpl;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.order.OrderDetails;
import com.dornerel.pharmacy.databinding.VaccinesListFragmentBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRegistryTest {
    /**
     * Robolectric's application is the context for every inflater and view in these tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pastOrderRowInflatesToItsBindingAndShowsTheOrder() {
        // The FrameLayout parent only supplies layout params, and false keeps the inflated row
        // unattached.
        OrderHistoryPastOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.order_history_past_order, new FrameLayout(app), false);
        assertTrue(binding instanceof OrderHistoryPastOrderBindingImpl);
        // DataBindingUtil.bind on a root that already carries a binding returns that binding, so
        // sameness shows the inflated root is tagged with it.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

        OrderDetails order = new OrderDetails();
        order.setOrderId("4021");
        order.setTotal(12.5);
        binding.setOrder(order);
        // Bindings otherwise apply on the next frame, so they are flushed here to make the text
        // readable at once.
        binding.executePendingBindings();

        assertEquals("#4021", binding.orderNumber.getText().toString());
        // A total of 12.5 is shown with two decimals as "$12.50", and the content description puts
        // a spoken label before the same amount.
        assertEquals("$12.50", binding.estimatedTotal.getText().toString());
        assertEquals("Estimated total $12.50", binding.estimatedTotal.getContentDescription().toString());
    }

    @Test
    public void pendingOrderCardShowsAttendanceOfTheDeliveryType() {
        OrderHistoryPendingOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.order_history_pending_order, new FrameLayout(app), false);
        OrderDetails order = new OrderDetails();
        order.setOrderId("77");
        order.setDeliveryType("attended");
        binding.setOrder(order);
        binding.executePendingBindings();

        assertEquals("Order #77", binding.orderNumber.getText().toString());
        // With an "attended" delivery type the card is expected to show the unattended2 string.
        assertEquals(app.getString(R.string.unattended2), binding.deliveryAttendance.getText().toString());
        // Setting the changed order again re-runs its expressions, and a null delivery type gives
        // unattended3.
        order.setDeliveryType(null);
        binding.setOrder(order);
        binding.executePendingBindings();
        assertEquals(app.getString(R.string.unattended3), binding.deliveryAttendance.getText().toString());
    }

    @Test
    public void featureModulesLayoutsReachTheirMappersThroughTheAppMapper() {
        FrameLayout parent = new FrameLayout(app);
        // Each feature-module layout must come back as its own module's binding class, which only
        // happens if the app's mapper reaches those modules' mappers.
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(app), com.dornerel.fulfillment.R.layout.fragment_dug_pickup_error,
                parent, false) instanceof FragmentDugPickupErrorBindingImpl);
        assertTrue(DataBindingUtil.inflate(LayoutInflater.from(app), com.dornerel.pharmacy.R.layout.vaccines_list_fragment,
                parent, false) instanceof VaccinesListFragmentBindingImpl);
    }
}
