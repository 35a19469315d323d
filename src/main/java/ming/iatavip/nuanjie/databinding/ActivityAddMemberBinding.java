/*
 * Inflates the activity_add_member layout and collects 33 views found under its root by resource
 * id into one object whose fields are fixed at construction. Both inflate overloads end in the
 * three-argument one, which inflates the layout, may attach it to a parent, and hands the root to
 * bind. Only bind calls the private constructor, and only after every lookup has succeeded. The
 * first id with no matching view stops bind, which then throws with that id's resource name, so a
 * returned binding never holds a null view. The root must be a ScrollView, and getRoot returns it.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyButton;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MailBoxAssociateView;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

/**
 * Every field is final and set once, so a binding reflects only the views that were present when
 * bind ran.
 */
public final class ActivityAddMemberBinding implements ViewBinding {
    /**
     * Private and typed as ScrollView because bind casts the root to that type; callers reach it
     * through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field name is the camel-case form of its view id, so add_member_layout becomes
     * addMemberLayout and gender_rb_1 becomes genderRb1. The exception is recycleView, whose id is
     * already in that form.
     */
    @NonNull
    public final LinearLayout addMemberLayout;

    @NonNull
    public final View addMemberLayoutTopLine;

    @NonNull
    public final LinearLayout addPaperLayout;

    @NonNull
    public final TextView birthdayTv;

    @NonNull
    public final EasyButton btn;

    @NonNull
    public final EditText chineseNameEt;

    @NonNull
    public final TextView costCenterTv;

    @NonNull
    public final EasyButton deleteBtn;

    @NonNull
    public final RelativeLayout departmentLayout;

    @NonNull
    public final TextView departmentTv;

    @NonNull
    public final MailBoxAssociateView emailEt;

    @NonNull
    public final EditText englishNameEt;

    @NonNull
    public final EditText englishNameEtName;

    @NonNull
    public final ImageView englishNameStar;

    @NonNull
    public final TextView englishNameTv;

    @NonNull
    public final ImageView englishStar;

    @NonNull
    public final TextView englishTv;

    @NonNull
    public final RadioButton genderRb1;

    @NonNull
    public final RadioButton genderRb2;

    @NonNull
    public final RadioGroup genderRg;

    @NonNull
    public final TextView goingOut;

    @NonNull
    public final RelativeLayout goingOutLayout;

    @NonNull
    public final RadioButton groupRb1;

    @NonNull
    public final RadioButton groupRb2;

    @NonNull
    public final RadioGroup groupRg;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView nationalityTv;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final TextView phoneLabelTv;

    @NonNull
    public final MaxRecyclerView recycleView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final RelativeLayout typeLayout;

    /**
     * Private so that bind, after it has checked every lookup, is the only way to build a binding.
     * The constructor itself checks nothing and only stores each argument.
     */
    private ActivityAddMemberBinding(@NonNull ScrollView rootView, @NonNull LinearLayout addMemberLayout,
            @NonNull View addMemberLayoutTopLine, @NonNull LinearLayout addPaperLayout,
            @NonNull TextView birthdayTv, @NonNull EasyButton btn, @NonNull EditText chineseNameEt,
            @NonNull TextView costCenterTv, @NonNull EasyButton deleteBtn,
            @NonNull RelativeLayout departmentLayout, @NonNull TextView departmentTv,
            @NonNull MailBoxAssociateView emailEt, @NonNull EditText englishNameEt,
            @NonNull EditText englishNameEtName, @NonNull ImageView englishNameStar,
            @NonNull TextView englishNameTv, @NonNull ImageView englishStar, @NonNull TextView englishTv,
            @NonNull RadioButton genderRb1, @NonNull RadioButton genderRb2, @NonNull RadioGroup genderRg,
            @NonNull TextView goingOut, @NonNull RelativeLayout goingOutLayout,
            @NonNull RadioButton groupRb1, @NonNull RadioButton groupRb2, @NonNull RadioGroup groupRg,
            @NonNull TextView hint, @NonNull TextView nationalityTv, @NonNull EditText phoneEt,
            @NonNull TextView phoneLabelTv, @NonNull MaxRecyclerView recycleView, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull RelativeLayout typeLayout) {
        this.rootView = rootView;
        this.addMemberLayout = addMemberLayout;
        this.addMemberLayoutTopLine = addMemberLayoutTopLine;
        this.addPaperLayout = addPaperLayout;
        this.birthdayTv = birthdayTv;
        this.btn = btn;
        this.chineseNameEt = chineseNameEt;
        this.costCenterTv = costCenterTv;
        this.deleteBtn = deleteBtn;
        this.departmentLayout = departmentLayout;
        this.departmentTv = departmentTv;
        this.emailEt = emailEt;
        this.englishNameEt = englishNameEt;
        this.englishNameEtName = englishNameEtName;
        this.englishNameStar = englishNameStar;
        this.englishNameTv = englishNameTv;
        this.englishStar = englishStar;
        this.englishTv = englishTv;
        this.genderRb1 = genderRb1;
        this.genderRb2 = genderRb2;
        this.genderRg = genderRg;
        this.goingOut = goingOut;
        this.goingOutLayout = goingOutLayout;
        this.groupRb1 = groupRb1;
        this.groupRb2 = groupRb2;
        this.groupRg = groupRg;
        this.hint = hint;
        this.nationalityTv = nationalityTv;
        this.phoneEt = phoneEt;
        this.phoneLabelTv = phoneLabelTv;
        this.recycleView = recycleView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.typeLayout = typeLayout;
    }

    /**
     * Returns the same root that was passed to bind, so every view held by the fields sits
     * somewhere under it.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and stays
     * detached until the caller places it.
     */
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is never left to the inflater and is done by hand below. With attachToParent
        // true and a null parent, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated root gets the same checks as a root inflated elsewhere, so any id
        // missing from the layout throws from here.
        return bind(root);
    }

    /**
     * Accepts any view whose own type is ScrollView and under which all of these ids can be found,
     * not only a root produced by inflate.
     */
    @NonNull
    public static ActivityAddMemberBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and only a run in which
        // every lookup succeeds reaches the return inside it. Lookups go in alphabetical order of
        // id name. If both birthday_tv and phone_et are missing, the error names birthday_tv
        // because it is checked first.
        missingId: {
            id = R.id.add_member_layout;
            // findChildViewById returns null when no view under rootView has this id, which sends
            // control to the error path. If a view of a different type carries the id, the generic
            // result fails on this typed assignment with ClassCastException instead of the
            // missing-id error.
            LinearLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMemberLayout == null) {
                break missingId;
            }

            id = R.id.add_member_layout_top_line;
            View addMemberLayoutTopLine = ViewBindings.findChildViewById(rootView, id);
            if (addMemberLayoutTopLine == null) {
                break missingId;
            }

            id = R.id.add_paper_layout;
            LinearLayout addPaperLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPaperLayout == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
            if (birthdayTv == null) {
                break missingId;
            }

            id = R.id.btn;
            EasyButton btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.chinese_name_et;
            EditText chineseNameEt = ViewBindings.findChildViewById(rootView, id);
            if (chineseNameEt == null) {
                break missingId;
            }

            id = R.id.cost_center_tv;
            TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
            if (costCenterTv == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            EasyButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.department_layout;
            RelativeLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (departmentLayout == null) {
                break missingId;
            }

            id = R.id.department_tv;
            TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
            if (departmentTv == null) {
                break missingId;
            }

            id = R.id.email_et;
            MailBoxAssociateView emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.english_name_et;
            EditText englishNameEt = ViewBindings.findChildViewById(rootView, id);
            if (englishNameEt == null) {
                break missingId;
            }

            id = R.id.english_name_et_name;
            EditText englishNameEtName = ViewBindings.findChildViewById(rootView, id);
            if (englishNameEtName == null) {
                break missingId;
            }

            id = R.id.english_name_star;
            ImageView englishNameStar = ViewBindings.findChildViewById(rootView, id);
            if (englishNameStar == null) {
                break missingId;
            }

            id = R.id.english_name_tv;
            TextView englishNameTv = ViewBindings.findChildViewById(rootView, id);
            if (englishNameTv == null) {
                break missingId;
            }

            id = R.id.english_star;
            ImageView englishStar = ViewBindings.findChildViewById(rootView, id);
            if (englishStar == null) {
                break missingId;
            }

            id = R.id.english_tv;
            TextView englishTv = ViewBindings.findChildViewById(rootView, id);
            if (englishTv == null) {
                break missingId;
            }

            id = R.id.gender_rb_1;
            RadioButton genderRb1 = ViewBindings.findChildViewById(rootView, id);
            if (genderRb1 == null) {
                break missingId;
            }

            id = R.id.gender_rb_2;
            RadioButton genderRb2 = ViewBindings.findChildViewById(rootView, id);
            if (genderRb2 == null) {
                break missingId;
            }

            id = R.id.gender_rg;
            RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
            if (genderRg == null) {
                break missingId;
            }

            id = R.id.going_out;
            TextView goingOut = ViewBindings.findChildViewById(rootView, id);
            if (goingOut == null) {
                break missingId;
            }

            id = R.id.going_out_layout;
            RelativeLayout goingOutLayout = ViewBindings.findChildViewById(rootView, id);
            if (goingOutLayout == null) {
                break missingId;
            }

            id = R.id.group_rb_1;
            RadioButton groupRb1 = ViewBindings.findChildViewById(rootView, id);
            if (groupRb1 == null) {
                break missingId;
            }

            id = R.id.group_rb_2;
            RadioButton groupRb2 = ViewBindings.findChildViewById(rootView, id);
            if (groupRb2 == null) {
                break missingId;
            }

            id = R.id.group_rg;
            RadioGroup groupRg = ViewBindings.findChildViewById(rootView, id);
            if (groupRg == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.nationality_tv;
            TextView nationalityTv = ViewBindings.findChildViewById(rootView, id);
            if (nationalityTv == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.phone_label_tv;
            TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneLabelTv == null) {
                break missingId;
            }

            // This id is in camel case, unlike the rest, but it still sorts after phone_label_tv,
            // so it is checked after that view.
            id = R.id.recycleView;
            MaxRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.type_layout;
            RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            // Reached only once all 33 lookups have succeeded. This cast is the only check of the
            // root's own type, so a root that is not a ScrollView throws ClassCastException here
            // rather than the missing-id error.
            return new ActivityAddMemberBinding((ScrollView) rootView, addMemberLayout,
                    addMemberLayoutTopLine, addPaperLayout, birthdayTv, btn, chineseNameEt,
                    costCenterTv, deleteBtn, departmentLayout, departmentTv, emailEt, englishNameEt,
                    englishNameEtName, englishNameStar, englishNameTv, englishStar, englishTv,
                    genderRb1, genderRb2, genderRg, goingOut, goingOutLayout, groupRb1, groupRb2,
                    groupRg, hint, nationalityTv, phoneEt, phoneLabelTv, recycleView, tv1, tv2,
                    typeLayout);
        }
        // getResourceName returns the full name in package:type/entry form. A missing btn view is
        // therefore reported as the package prefix followed by id/btn.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time so that a layout lacking a required view fails at once with the id
        // named, instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
