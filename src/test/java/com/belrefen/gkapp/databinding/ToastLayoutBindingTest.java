package com.belrefen.gkapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrefen.gkapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An app layout as the data-binding runtime reads it. The app's mapper (which DataBindingUtil
 * loads) can't be compiled yet, so the layout is bound here by the class that mapper names for
 * the tag "layout/toast_layout_0".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToastLayoutBindingTest {

    @Test
    public void theLayoutCarriesTheMappersTagAndItsIdViewLandsInTheBinding() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.toast_layout, null);
        assertEquals("layout/toast_layout_0", root.getTag());

        ToastLayoutBinding binding = new ConstraintTextBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.message), binding.message);
        assertEquals(TextView.class, binding.message.getClass());
        assertNull(root.getTag());
    }
}
