package com.zenmelor.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    // Bindings whose layouts name view classes not in the build yet (com.zenmelor.android.utils.view.*,
    // com.zhpan.indicator.IndicatorView, com.amar.library.ui.StickyScrollView), or that include such a
    // layout; pom.xml keeps them out of the build until those classes land. And one that inflates its
    // layout by the number 0x7f0d001e, which waits for res/values/public.xml to pin it to its layout.
    private static final Set<String> WAITING = new HashSet<>(Arrays.asList("ActivityAttendanceCheckBinding",
            "ActivityEmailCheckBinding", "ActivityImageViewrBinding",
            "ActivityInventoryBoxopenResultBinding", "ActivityInventoryPresentCodeBinding",
            "ActivityJoinBinding", "ActivityLoginBinding", "ActivityProductDetail2Binding",
            "ActivityProductDetailIncludeNewBinding", "ActivityReviewWriteBinding",
            "ActivitySnsJoinBinding", "ActivityTradeMainFilterBinding", "BottomsheetFilterBinding",
            "BottomstringsheetFilterBinding", "CustomDeliveryDetailBinding",
            "CustomFriendPresentBoxBinding", "CustomFriendPresentPdBinding",
            "CustomInventoryDeliveryAddpdBinding", "CustomInventoryDeliveryBinding",
            "CustomInventoryGiftboxBinding", "CustomInventoryRefundProductBinding",
            "CustomInventoryResultRvBinding", "CustomInventoryResultVpBinding",
            "CustomMainList2Binding", "CustomMainListBinding", "CustomPremiumReviewListBinding",
            "CustomProductLikeBinding", "CustomProductList2Binding", "CustomProductListBinding",
            "CustomReviewEndBinding", "CustomReviewIngBinding", "CustomTradeAddHolderBinding",
            "CustomTradeApplyAddBinding", "CustomTradeDeleteBinding", "CustomTradeInsertBinding",
            "CustomTradePdListBinding", "CustomTradeUserListBinding", "DialogPopupBinding",
            "FragmentR2shopHomeBinding", "FragmentR2shopNewBinding", "HolderMainReviewListBinding",
            "HolderMdProductListBinding", "HolderProductListBinding", "HolderR2shopProductBinding",
            "RvLuckyHallHeaderBinding", "RvMainHeaderBinding", "RvNewsHeaderBinding",
            "VpTradeSearchPdBinding", "VpTradeSearchUserBinding"));

    @Test
    public void everyBindingInflatesItsOwnLayoutWithEveryViewBound() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);

        String pkg = getClass().getPackage().getName();
        File dir = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            String name = file.replace(".class", "");
            if (!name.endsWith("Binding") || WAITING.contains(name)) {
                continue;
            }
            Class<?> type = Class.forName(pkg + "." + name);
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                        ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + "." + field.getName() + " is null");
                    }
                }
                View root = binding.getRoot();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                inflated++;
            } catch (ReflectiveOperationException | RuntimeException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        assertTrue("bindings found: " + inflated, inflated > 200);
    }
}
