/*
 * Turns a layout id plus its inflated root view into a new binding object for five layouts, and
 * turns a root tag back into a layout id. TAGS and layouts() are parallel arrays, so index i names
 * the same layout in both. The switch in getDataBinder picks the binding class by that same index,
 * so reordering one of the three without the others pairs a layout with the wrong class.
 */
package androidx.databinding;

import android.view.View;

import com.solvivia.server.BR;
import com.solvivia.server.R;
import com.solvivia.server.databinding.ActivityAccountBindingImpl;
import com.solvivia.server.databinding.ActivityNewPwdBindingImpl;
import com.solvivia.server.databinding.ActivityNewsetwithdrawalBindingImpl;
import com.solvivia.server.databinding.ActivityResetwithdrawalBindingImpl;
import com.solvivia.server.databinding.ActivitySecSetwithdrawalBindingImpl;

/**
 * Written by hand in place of the mapper the data-binding compiler generates (DataBindingUtil
 * creates it by this name). Maps the app's five data-binding layouts, whose roots carry the tag
 * "layout/<name>_0", to their *BindingImpl classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Expected root tags, in the same order as layouts() and the switch cases.
   */
  private static final String[] TAGS = {
      "layout/activity_account_0", "layout/activity_new_pwd_0", "layout/activity_newsetwithdrawal_0",
      "layout/activity_resetwithdrawal_0", "layout/activity_sec_setwithdrawal_0"};

  /**
   * Returns a new array on each call; entry i is the layout whose root must carry TAGS[i].
   */
  private static int[] layouts() {
    return new int[] {R.layout.activity_account, R.layout.activity_new_pwd,
        R.layout.activity_newsetwithdrawal, R.layout.activity_resetwithdrawal,
        R.layout.activity_sec_setwithdrawal};
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int[] layouts = layouts();
    for (int i = 0; i < layouts.length; i++) {
      // A layoutId outside the five skips every entry and ends at the final return null.
      if (layouts[i] != layoutId) {
        continue;
      }
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly. For R.layout.activity_new_pwd, i is 1, so the root must be
      // tagged layout/activity_new_pwd_0; any other tag throws IllegalArgumentException.
      if (!TAGS[i].equals(tag)) {
        throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
      }
      switch (i) {
        case 0: return new ActivityAccountBindingImpl(component, view);
        case 1: return new ActivityNewPwdBindingImpl(component, view);
        case 2: return new ActivityNewsetwithdrawalBindingImpl(component, view);
        case 3: return new ActivityResetwithdrawalBindingImpl(component, view);
        // Index 4, the last entry, falls to default.
        default: return new ActivitySecSetwithdrawalBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so a binding never spans several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int[] layouts = layouts();
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return layouts[i];
      }
    }
    // Returns 0 when no entry matches, including a null tag, since equals(null) is false.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id other than BR._all maps to null.
    return localId == BR._all ? "_all" : null;
  }
}
