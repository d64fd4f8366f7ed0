/*
 * Binds R.layout.activity_item_data, whose root is a CardView holding a MaterialButton and three
 * TextViews. inflate creates the tree and bind resolves the four children in order. bind returns a
 * binding with all of them set or throws a NullPointerException that names the first one missing.
 */
package com.example.getpasspos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.getpasspos.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityItemDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton PrintButton;

  @NonNull
  public final TextView ticketNumberList;

  @NonNull
  public final TextView ticketTimeList;

  @NonNull
  public final TextView totalPaxList;

  private ActivityItemDataBinding(@NonNull CardView rootView, @NonNull MaterialButton PrintButton,
      @NonNull TextView ticketNumberList, @NonNull TextView ticketTimeList,
      @NonNull TextView totalPaxList) {
    this.rootView = rootView;
    this.PrintButton = PrintButton;
    this.ticketNumberList = ticketNumberList;
    this.ticketTimeList = ticketTimeList;
    this.totalPaxList = totalPaxList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach false, the card gets that parent's layout params but stays
    // detached. Pass attachToParent true only with a non-null parent, since the card is added
    // directly below.
    View root = inflater.inflate(R.layout.activity_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.PrintButton;
      // PrintButton is typed MaterialButton, so the view under that id must be one or a subclass;
      // anything else throws ClassCastException on assignment.
      MaterialButton PrintButton = ViewBindings.findChildViewById(rootView, id);
      if (PrintButton == null) {
        break missingId;
      }

      id = R.id.ticketNumberList;
      TextView ticketNumberList = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberList == null) {
        break missingId;
      }

      id = R.id.ticketTimeList;
      TextView ticketTimeList = ViewBindings.findChildViewById(rootView, id);
      if (ticketTimeList == null) {
        break missingId;
      }

      id = R.id.totalPaxList;
      TextView totalPaxList = ViewBindings.findChildViewById(rootView, id);
      if (totalPaxList == null) {
        break missingId;
      }

      // Casting the root to CardView means bind only accepts a view tree whose root is a CardView.
      return new ActivityItemDataBinding((CardView) rootView, PrintButton, ticketNumberList,
          ticketTimeList, totalPaxList);
    }
    // If, say, ticketTimeList is absent, the two earlier lookups succeed and id still equals
    // R.id.ticketTimeList, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
