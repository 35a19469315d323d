/*
 * Wraps the cp_view_hot_nation layout, whose LinearLayout root holds one RecyclerView under
 * hot_lv. The binding only stores the two references and configures nothing on hotLv; it is built
 * by inflate or bind and then read through its field and getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class CpViewHotNationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotLv;

  private CpViewHotNationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hotLv) {
    this.rootView = rootView;
    this.hotLv = hotLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHotNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHotNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_view_hot_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHotNationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks the ID up below rootView and returns null rather than throwing
      // when it is absent; the check below turns that null into the labelled break.
      id = R.id.hot_lv;
      RecyclerView hotLv = ViewBindings.findChildViewById(rootView, id);
      if (hotLv == null) {
        break missingId;
      }

      return new CpViewHotNationBinding((LinearLayout) rootView, hotLv);
    }
    // The message gives the ID in package:type/entry form, such as ming.iatavip.nuanjie:id/hot_lv.
    // A layout without the list therefore fails at bind time rather than at first use of the
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
