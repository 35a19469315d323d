/*
 * Gives typed access to the views of the activity_add_payee_layout layout, so callers use fields
 * instead of repeated id lookups. An inflate overload builds the tree and passes it to bind, or
 * bind is called on a tree that already exists. bind resolves each id under the root in a fixed
 * order and throws at the first one that finds nothing; otherwise it passes every view to the
 * private constructor. The object then only holds those references, and getRoot returns the top
 * ConstraintLayout.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * Created only through bind, since the constructor is private; the final fields are set once and
 * keep pointing at the tree that bind received.
 */
public final class ActivityAddPayeeLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with account1: the unsuffixed fields are EditText inputs and the fields ending in 1 are
   * TextViews, a pattern repeated for bankAddress, bankCardNo, bankNo and belongBank.
   */
  @NonNull
  public final EditText account;

  @NonNull
  public final TextView account1;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText bankAddress;

  @NonNull
  public final TextView bankAddress1;

  @NonNull
  public final EditText bankCardNo;

  @NonNull
  public final TextView bankCardNo1;

  @NonNull
  public final EditText bankNo;

  @NonNull
  public final TextView bankNo1;

  /**
   * A ConstraintLayout Group whose visibility is applied to each view it references; payGroup
   * works the same way, so each set of views can be shown or hidden with one call.
   */
  @NonNull
  public final Group bankcardGroup;

  @NonNull
  public final EditText belongBank;

  @NonNull
  public final TextView belongBank1;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final EasyTextView cancel;

  /**
   * Typed as a plain TextView while cancel is an EasyTextView, so only the members of TextView are
   * available on it.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText no;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final EditText receiveName;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView type;

  /**
   * Stores the references only; bind has already checked each one for null, which is what keeps
   * the NonNull annotations true.
   */
  private ActivityAddPayeeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText account, @NonNull TextView account1, @NonNull ImageView backIv,
      @NonNull EditText bankAddress, @NonNull TextView bankAddress1, @NonNull EditText bankCardNo,
      @NonNull TextView bankCardNo1, @NonNull EditText bankNo, @NonNull TextView bankNo1,
      @NonNull Group bankcardGroup, @NonNull EditText belongBank, @NonNull TextView belongBank1,
      @NonNull CardView bottomLayout, @NonNull EasyTextView cancel, @NonNull TextView confirm,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull View line9, @NonNull EditText name, @NonNull EditText no, @NonNull Group payGroup,
      @NonNull EditText receiveName, @NonNull TextView titleTv, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.account1 = account1;
    this.backIv = backIv;
    this.bankAddress = bankAddress;
    this.bankAddress1 = bankAddress1;
    this.bankCardNo = bankCardNo;
    this.bankCardNo1 = bankCardNo1;
    this.bankNo = bankNo;
    this.bankNo1 = bankNo1;
    this.bankcardGroup = bankcardGroup;
    this.belongBank = belongBank;
    this.belongBank1 = belongBank1;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.name = name;
    this.no = no;
    this.payGroup = payGroup;
    this.receiveName = receiveName;
    this.titleTv = titleTv;
    this.type = type;
  }

  /**
   * Returns the ConstraintLayout type itself, so callers need no cast to reach constraint-specific
   * members.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a parent until it
   * is added to one.
   */
  @NonNull
  public static ActivityAddPayeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly;
   * with false, a given parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityAddPayeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root instead
    // of the parent, and addView below does the attach.
    View root = inflater.inflate(R.layout.activity_add_payee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws after the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so the exception names only the first
   * absent view in this order and later ids are never looked up.
   */
  @NonNull
  public static ActivityAddPayeeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out with id holding the id just tried; only the all-found path
    // reaches the return inside, so leaving the block always means a view is missing.
    missingId: {
      id = R.id.account;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type, so a view with this id but another class throws ClassCastException rather than
      // yielding null.
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account1;
      TextView account1 = ViewBindings.findChildViewById(rootView, id);
      if (account1 == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The id is bank_address while the field is bankAddress; underscored ids become camelCase
      // fields, and ids such as bankCardNo are already camelCase, so each field has to be traced
      // to its exact id here.
      id = R.id.bank_address;
      EditText bankAddress = ViewBindings.findChildViewById(rootView, id);
      if (bankAddress == null) {
        break missingId;
      }

      id = R.id.bank_address1;
      TextView bankAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (bankAddress1 == null) {
        break missingId;
      }

      id = R.id.bankCardNo;
      EditText bankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo == null) {
        break missingId;
      }

      id = R.id.bank_card_no1;
      TextView bankCardNo1 = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo1 == null) {
        break missingId;
      }

      id = R.id.bankNo;
      EditText bankNo = ViewBindings.findChildViewById(rootView, id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.bank_no1;
      TextView bankNo1 = ViewBindings.findChildViewById(rootView, id);
      if (bankNo1 == null) {
        break missingId;
      }

      id = R.id.bankcardGroup;
      Group bankcardGroup = ViewBindings.findChildViewById(rootView, id);
      if (bankcardGroup == null) {
        break missingId;
      }

      id = R.id.belongBank;
      EditText belongBank = ViewBindings.findChildViewById(rootView, id);
      if (belongBank == null) {
        break missingId;
      }

      id = R.id.belong_bank1;
      TextView belongBank1 = ViewBindings.findChildViewById(rootView, id);
      if (belongBank1 == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      EasyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // This lookup alone takes its id from androidx.media.R instead of the app's R; whatever
      // value that constant holds is the one a view in the layout must carry for line1 to be
      // found.
      id = androidx.media.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The id pay_group becomes the field payGroup, while bankcardGroup keeps its id spelling
      // unchanged.
      id = R.id.pay_group;
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.receiveName;
      EditText receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a non-ConstraintLayout root
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityAddPayeeLayoutBinding((ConstraintLayout) rootView, account, account1,
          backIv, bankAddress, bankAddress1, bankCardNo, bankCardNo1, bankNo, bankNo1, bankcardGroup,
          belongBank, belongBank1, bottomLayout, cancel, confirm, line1, line2, line3, line4, line5,
          line6, line7, line8, line9, name, no, payGroup, receiveName, titleTv, type);
    }
    // Reached only through a break; getResourceName turns the last id tried into package:id/entry
    // form, for example a name ending in id/bank_no1 when bank_no1 is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
