/*
 * Binds the item_supplement layout, a ConstraintLayout row holding eleven bound children: ten
 * TextViews and one plain View, line. inflate builds the layout against an optional parent and
 * passes it to bind. bind looks up each child by id in a fixed order and then either returns a
 * binding holding all of them or throws, naming the first id it could not find. Fields are final
 * and set only by the private constructor, so every instance holds all eleven views.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemSupplementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView expenseType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  private ItemSupplementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView city, @NonNull TextView date, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull TextView expenseType, @NonNull View line,
      @NonNull TextView no, @NonNull TextView person, @NonNull TextView status,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.city = city;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.expenseType = expenseType;
    this.line = line;
    this.no = no;
    this.person = person;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the inflater use the parent for
    // layout params while the caller decides whether to attach; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if amount and city are
      // found but date is not, the block is left with id equal to R.id.date and the later views
      // are never searched.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.expense_type;
      TextView expenseType = ViewBindings.findChildViewById(rootView, id);
      if (expenseType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed in is not a ConstraintLayout,
      // even when every child was found.
      return new ItemSupplementBinding((ConstraintLayout) rootView, amount, city, date, delete,
          edit, expenseType, line, no, person, status, type);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message for a
    // missing date ends in "id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
