/*
 * Holds references to the 23 child views of the fragment_home layout, whose root is a
 * ConstraintLayout, so code can read and update them directly. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id, in the order the fields are declared,
 * and returns a binding only if all of them exist. If any one is missing, it throws a
 * NullPointerException that names the first missing id. The constructor is private, so callers
 * only ever see bindings whose fields are all non-null.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it typed as
   * ConstraintLayout because bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contributeCard1, dieselDataId, learnCard, petrolDataId and practiceCard1 are CardViews; if the
   * layout gives one of these ids a view of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView contributeCard1;

  @NonNull
  public final CardView dieselDataId;

  /**
   * dieselDataId11 and petrolDataId1 are ConstraintLayouts with their own ids, separate from the
   * CardView ids with similar names, and each needs its own lookup in bind.
   */
  @NonNull
  public final ConstraintLayout dieselDataId11;

  /**
   * imageView1 is bound to R.id.image_view1; ids written with underscores become camel-case field
   * names, while ids already in camel case, such as textView111, keep their spelling.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final CardView learnCard;

  /**
   * The three LinearLayout fields are looked up like the other views, so removing any of them from
   * the layout makes bind fail even if no code uses the field.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView petrolDataId;

  @NonNull
  public final ConstraintLayout petrolDataId1;

  @NonNull
  public final CardView practiceCard1;

  /**
   * Five of the TextView fields differ only in their digits, such as textView20 and textView202,
   * and each maps to its own id in bind.
   */
  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView1112;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView21;

  /**
   * totalAmount through totalPetrolLtr are the last five lookups in bind, so when one of them is
   * missing, every view declared before it has already been found.
   */
  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiesel;

  @NonNull
  public final TextView totalDieselLtr;

  @NonNull
  public final TextView totalPetrol;

  @NonNull
  public final TextView totalPetrolLtr;

  /**
   * The constructor takes the root plus 23 views in one fixed order. Many parameters share a type,
   * so a swapped pair in the call from bind would compile and silently bind the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView contributeCard1,
      @NonNull CardView dieselDataId, @NonNull ConstraintLayout dieselDataId11,
      @NonNull ImageView imageView1, @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull CardView learnCard, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull CardView petrolDataId, @NonNull ConstraintLayout petrolDataId1,
      @NonNull CardView practiceCard1, @NonNull TextView textView111, @NonNull TextView textView1112,
      @NonNull TextView textView20, @NonNull TextView textView202, @NonNull TextView textView21,
      @NonNull TextView totalAmount, @NonNull TextView totalDiesel,
      @NonNull TextView totalDieselLtr, @NonNull TextView totalPetrol,
      @NonNull TextView totalPetrolLtr) {
    this.rootView = rootView;
    this.contributeCard1 = contributeCard1;
    this.dieselDataId = dieselDataId;
    this.dieselDataId11 = dieselDataId11;
    this.imageView1 = imageView1;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.learnCard = learnCard;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.petrolDataId = petrolDataId;
    this.petrolDataId1 = petrolDataId1;
    this.practiceCard1 = practiceCard1;
    this.textView111 = textView111;
    this.textView1112 = textView1112;
    this.textView20 = textView20;
    this.textView202 = textView202;
    this.textView21 = textView21;
    this.totalAmount = totalAmount;
    this.totalDiesel = totalDiesel;
    this.totalDieselLtr = totalDieselLtr;
    this.totalPetrol = totalPetrol;
    this.totalPetrolLtr = totalPetrolLtr;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind can
    // cast; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path. id is assigned before each
    // search, so after the break it still holds the id that returned null.
    missingId: {
      id = R.id.contributeCard1;
      CardView contributeCard1 = ViewBindings.findChildViewById(rootView, id);
      if (contributeCard1 == null) {
        break missingId;
      }

      id = R.id.dieselDataId;
      CardView dieselDataId = ViewBindings.findChildViewById(rootView, id);
      if (dieselDataId == null) {
        break missingId;
      }

      id = R.id.dieselDataId11;
      ConstraintLayout dieselDataId11 = ViewBindings.findChildViewById(rootView, id);
      if (dieselDataId11 == null) {
        break missingId;
      }

      // The underscore id image_view1 is searched here, but its value goes into the camel-case
      // local imageView1.
      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.image_view21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.learnCard;
      CardView learnCard = ViewBindings.findChildViewById(rootView, id);
      if (learnCard == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.petrolDataId;
      CardView petrolDataId = ViewBindings.findChildViewById(rootView, id);
      if (petrolDataId == null) {
        break missingId;
      }

      id = R.id.petrolDataId1;
      ConstraintLayout petrolDataId1 = ViewBindings.findChildViewById(rootView, id);
      if (petrolDataId1 == null) {
        break missingId;
      }

      id = R.id.practiceCard1;
      CardView practiceCard1 = ViewBindings.findChildViewById(rootView, id);
      if (practiceCard1 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView1112;
      TextView textView1112 = ViewBindings.findChildViewById(rootView, id);
      if (textView1112 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Example: if only totalAmount is absent from the layout, the 18 earlier lookups succeed, id
      // is set to R.id.totalAmount, and the break below leads to a message naming that id.
      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalDiesel;
      TextView totalDiesel = ViewBindings.findChildViewById(rootView, id);
      if (totalDiesel == null) {
        break missingId;
      }

      id = R.id.totalDieselLtr;
      TextView totalDieselLtr = ViewBindings.findChildViewById(rootView, id);
      if (totalDieselLtr == null) {
        break missingId;
      }

      id = R.id.totalPetrol;
      TextView totalPetrol = ViewBindings.findChildViewById(rootView, id);
      if (totalPetrol == null) {
        break missingId;
      }

      id = R.id.totalPetrolLtr;
      TextView totalPetrolLtr = ViewBindings.findChildViewById(rootView, id);
      if (totalPetrolLtr == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, contributeCard1, dieselDataId,
          dieselDataId11, imageView1, imageView20, imageView21, learnCard, linearLayout,
          linearLayout1, linearLayout2, petrolDataId, petrolDataId1, practiceCard1, textView111,
          textView1112, textView20, textView202, textView21, totalAmount, totalDiesel,
          totalDieselLtr, totalPetrol, totalPetrolLtr);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.example.getpasspos:id/totalAmount, which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
