/*
 * Resolves data bindings for a single layout, the personal center fragment layout. A layout
 * resource id is first translated to a private constant through a sparse table, then the view's
 * tag is checked against the expected layout tag before the generated binding class is built. Two
 * nested holder classes keep the reverse tables: tag to layout resource id, and binding variable
 * id (matching BR) to its name. Lookups for anything not in these tables return 0 or null rather
 * than failing.
 */
package ming.iatavip.nuanjie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ming.iatavip.nuanjie.databinding.FragmentNewPersonalCenterLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private constant for the one known layout; it must stay above 0, because a SparseIntArray
   * lookup returns 0 for ids it does not hold.
   */
  private static final int LAYOUT_FRAGMENTNEWPERSONALCENTERLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ming.iatavip.nuanjie.R.layout.fragment_new_personal_center_layout, LAYOUT_FRAGMENTNEWPERSONALCENTERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not registered in the static block yields 0 here, which skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNEWPERSONALCENTERLAYOUT: {
          // The tag must match exactly, including the trailing _0, or an IllegalArgumentException
          // reports the tag that was received.
          if ("layout/fragment_new_personal_center_layout_0".equals(tag)) {
            return new FragmentNewPersonalCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_personal_center_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the table above: maps the exact layout tag string back to its resource id, or 0
    // when the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give the variable names listed in BR; SparseArray.get returns null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's own mapper is listed so that bindings it handles can still be resolved
    // alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder; per JVM class initialization its table is filled only when first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "messageShow");
      sKeys.put(2, "myOnclickHandlers");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_new_personal_center_layout_0", ming.iatavip.nuanjie.R.layout.fragment_new_personal_center_layout);
    }
  }
}
