/*
 * Inflates every layout listed in the generated data binding mapper and checks five things for
 * each. It must yield the binding class named after the layout, and a first binding pass with no
 * variables must succeed. Every public View field of the generated base binding must be filled,
 * and each field matched by id must be named after its view id. The root tag must be cleared. The
 * expected class name is built from the layout key, so a renamed layout or binding class fails
 * here.
 */
package com.bravilin.japaneselearningassistant.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.DataBinderMapperImpl;
import com.bravilin.japaneselearningassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Every layout the mapper knows inflates through DataBindingUtil into its own binding class, with
 * every view field of the binding found (a wrong root tag, binding_N tag, id or view class fails).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

  @Test
  public void everyMappedLayoutBindsAllItsViews() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // Pinning the mapper at 29 layouts makes an added or removed layout fail the test until the
    // number is updated.
    assertEquals(29, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
    // The hiragana label keeps the id that FragmentReviewInfoBindingImpl was first given as a number
    assertEquals(2131297648, R.id.tv_hiragana);
    for (Map.Entry<String, Integer> e : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
      // Keys take a form such as "layout/fragment_review_info_0"; removing "layout/" and the
      // two-character suffix leaves "fragment_review_info".
      String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
      assertNotNull(name, binding);
      StringBuilder expected = new StringBuilder();
      // Each underscore-separated part is capitalized, so "fragment_review_info" becomes
      // "FragmentReviewInfo", and then "BindingImpl" is appended.
      for (String part : name.split("_")) {
        expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
      // the first pass with no variables set must not fail
      binding.executePendingBindings();
      // The public view fields are declared on the abstract binding that the Impl class extends,
      // hence getSuperclass.
      for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
        if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
          View view = (View) f.get(binding);
          assertNotNull(name + "." + f.getName(), view);
          // a field found by id holds the view of the id it is named after
          if (view.getId() != View.NO_ID && view.getId() != binding.getRoot().getId()) {
            String id = view.getResources().getResourceEntryName(view.getId());
            // For example, field tvHiragana and id tv_hiragana both compare as "tvhiragana".
            assertEquals(name + "." + f.getName(), f.getName().toLowerCase(), id.replace("_", "").toLowerCase());
          }
        }
      }
      // The generated binding clears the layout tag it reads from the root, so a non-null tag
      // means that step did not run.
      assertTrue(name, binding.getRoot().getTag() == null);
    }
  }
}
