/*
 * Gives typed access to the restaurant information screen, a scrolling layout with delivery,
 * hygiene rating, opening hours, payment, address and map sections. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up twenty-seven required views by id in a fixed
 * order, reuses the root itself as the container field, and wraps the included address box in its
 * own nested binding. Construction succeeds only when every lookup returns a view. Otherwise bind
 * throws naming the first missing id, and no partly filled binding escapes.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.views.MapWrapperLayout;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null and fixed once an instance exists.
 */
public final class FragmentRestaurantInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TakeawayTextView colophonHeader;

  @NonNull
  public final TakeawayTextView colophonText;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final LinearLayout deliveryCostsRows;

  @NonNull
  public final TakeawayTextView deliveryCostsSimpleLabel;

  @NonNull
  public final TakeawayTextView deliveryCostsTopLabel;

  @NonNull
  public final TakeawayTextView deliveryHeader;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * no id lookup can fail for it.
   */
  @NonNull
  public final NestedScrollView fragmentRestaurantInfoContainer;

  @NonNull
  public final ConstraintLayout hygieneRatingContainer;

  @NonNull
  public final TakeawayTextView hygieneRatingDate;

  @NonNull
  public final TakeawayTextView hygieneRatingHeader;

  @NonNull
  public final ImageView hygieneRatingSmileyFirst;

  @NonNull
  public final ImageView hygieneRatingSmileyFourth;

  @NonNull
  public final ImageView hygieneRatingSmileySecond;

  @NonNull
  public final ImageView hygieneRatingSmileyThird;

  @NonNull
  public final LinearLayout hygieneRatings;

  @NonNull
  public final ConstraintLayout openingHoursContainer;

  @NonNull
  public final TakeawayTextView openingHoursHeader;

  @NonNull
  public final TakeawayTextView orderFromLabel;

  @NonNull
  public final TakeawayTextView orderFromValue;

  @NonNull
  public final TakeawayTextView paymentHeader;

  @NonNull
  public final GridLayout paymentLogos;

  /**
   * Holds a nested binding, not the raw view: the view found under restaurantAddressBox is passed
   * to that binding's bind, and its children are reached through it.
   */
  @NonNull
  public final MenuCardInfoAddressBinding restaurantAddressBox;

  @NonNull
  public final MapWrapperLayout smallMapsContainer;

  @NonNull
  public final TakeawayTextView timeTodayLabel;

  @NonNull
  public final TakeawayTextView timeTodayValue;

  @NonNull
  public final TakeawayTextView timeTomorrowLabel;

  @NonNull
  public final TakeawayTextView timeTomorrowValue;

  /**
   * Many parameters share the type TakeawayTextView or ImageView, so swapping two arguments at the
   * call in bind still compiles. The argument order there must follow this parameter order
   * exactly.
   */
  private FragmentRestaurantInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TakeawayTextView colophonHeader, @NonNull TakeawayTextView colophonText,
      @NonNull ConstraintLayout deliveryContainer, @NonNull LinearLayout deliveryCostsRows,
      @NonNull TakeawayTextView deliveryCostsSimpleLabel,
      @NonNull TakeawayTextView deliveryCostsTopLabel, @NonNull TakeawayTextView deliveryHeader,
      @NonNull NestedScrollView fragmentRestaurantInfoContainer,
      @NonNull ConstraintLayout hygieneRatingContainer, @NonNull TakeawayTextView hygieneRatingDate,
      @NonNull TakeawayTextView hygieneRatingHeader,
      @NonNull ImageView hygieneRatingSmileyFirst,
      @NonNull ImageView hygieneRatingSmileyFourth,
      @NonNull ImageView hygieneRatingSmileySecond,
      @NonNull ImageView hygieneRatingSmileyThird,
      @NonNull LinearLayout hygieneRatings,
      @NonNull ConstraintLayout openingHoursContainer,
      @NonNull TakeawayTextView openingHoursHeader, @NonNull TakeawayTextView orderFromLabel,
      @NonNull TakeawayTextView orderFromValue, @NonNull TakeawayTextView paymentHeader,
      @NonNull GridLayout paymentLogos,
      @NonNull MenuCardInfoAddressBinding restaurantAddressBox,
      @NonNull MapWrapperLayout smallMapsContainer, @NonNull TakeawayTextView timeTodayLabel,
      @NonNull TakeawayTextView timeTodayValue, @NonNull TakeawayTextView timeTomorrowLabel,
      @NonNull TakeawayTextView timeTomorrowValue) {
    // Stores references only; bind has already rejected every null before calling this.
    this.rootView = rootView;
    this.colophonHeader = colophonHeader;
    this.colophonText = colophonText;
    this.deliveryContainer = deliveryContainer;
    this.deliveryCostsRows = deliveryCostsRows;
    this.deliveryCostsSimpleLabel = deliveryCostsSimpleLabel;
    this.deliveryCostsTopLabel = deliveryCostsTopLabel;
    this.deliveryHeader = deliveryHeader;
    this.fragmentRestaurantInfoContainer = fragmentRestaurantInfoContainer;
    this.hygieneRatingContainer = hygieneRatingContainer;
    this.hygieneRatingDate = hygieneRatingDate;
    this.hygieneRatingHeader = hygieneRatingHeader;
    this.hygieneRatingSmileyFirst = hygieneRatingSmileyFirst;
    this.hygieneRatingSmileyFourth = hygieneRatingSmileyFourth;
    this.hygieneRatingSmileySecond = hygieneRatingSmileySecond;
    this.hygieneRatingSmileyThird = hygieneRatingSmileyThird;
    this.hygieneRatings = hygieneRatings;
    this.openingHoursContainer = openingHoursContainer;
    this.openingHoursHeader = openingHoursHeader;
    this.orderFromLabel = orderFromLabel;
    this.orderFromValue = orderFromValue;
    this.paymentHeader = paymentHeader;
    this.paymentLogos = paymentLogos;
    this.restaurantAddressBox = restaurantAddressBox;
    this.smallMapsContainer = smallMapsContainer;
    this.timeTodayLabel = timeTodayLabel;
    this.timeTodayValue = timeTodayValue;
    this.timeTomorrowLabel = timeTomorrowLabel;
    this.timeTomorrowValue = timeTomorrowValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView instance as fragmentRestaurantInfoContainer, typed as the
    // binding's root.
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent is passed and nothing is attached, so the returned root sits in
    // no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; parent only supplies layout
    // parameters here. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView, after inflation has already happened.
    View root = inflater.inflate(R.layout.fragment_restaurant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so when several views are missing the reported one is the
    // earliest. For example, with both colophonText and paymentLogos absent, the message names
    // colophonText and paymentLogos is never searched.
    missingId: {
      id = ch.lieferservice.android.R.id.colophonHeader;
      // findViewById is generic, so assigning to a typed local casts the result. A view with the
      // right id but a different class throws ClassCastException here rather than the missing-id
      // error.
      TakeawayTextView colophonHeader = rootView.findViewById(id);
      if (colophonHeader == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.colophonText;
      TakeawayTextView colophonText = rootView.findViewById(id);
      if (colophonText == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.deliveryContainer;
      ConstraintLayout deliveryContainer = rootView.findViewById(id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.deliveryCostsRows;
      LinearLayout deliveryCostsRows = rootView.findViewById(id);
      if (deliveryCostsRows == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.deliveryCostsSimpleLabel;
      TakeawayTextView deliveryCostsSimpleLabel = rootView.findViewById(id);
      if (deliveryCostsSimpleLabel == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.deliveryCostsTopLabel;
      TakeawayTextView deliveryCostsTopLabel = rootView.findViewById(id);
      if (deliveryCostsTopLabel == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.deliveryHeader;
      TakeawayTextView deliveryHeader = rootView.findViewById(id);
      if (deliveryHeader == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is this container, so id keeps the value from
      // deliveryHeader. A root of another type throws ClassCastException here rather than
      // reporting a missing id.
      NestedScrollView fragmentRestaurantInfoContainer = (NestedScrollView) rootView;

      id = ch.lieferservice.android.R.id.hygieneRatingContainer;
      ConstraintLayout hygieneRatingContainer = rootView.findViewById(id);
      if (hygieneRatingContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.hygieneRatingDate;
      TakeawayTextView hygieneRatingDate = rootView.findViewById(id);
      if (hygieneRatingDate == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.hygieneRatingHeader;
      TakeawayTextView hygieneRatingHeader = rootView.findViewById(id);
      if (hygieneRatingHeader == null) {
        break missingId;
      }

      // The four smiley images are looked up in the order First, Fourth, Second, Third, and a
      // missing one is reported in that same order.
      id = ch.lieferservice.android.R.id.hygieneRatingSmileyFirst;
      ImageView hygieneRatingSmileyFirst = rootView.findViewById(id);
      if (hygieneRatingSmileyFirst == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.hygieneRatingSmileyFourth;
      ImageView hygieneRatingSmileyFourth = rootView.findViewById(id);
      if (hygieneRatingSmileyFourth == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.hygieneRatingSmileySecond;
      ImageView hygieneRatingSmileySecond = rootView.findViewById(id);
      if (hygieneRatingSmileySecond == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.hygieneRatingSmileyThird;
      ImageView hygieneRatingSmileyThird = rootView.findViewById(id);
      if (hygieneRatingSmileyThird == null) {
        break missingId;
      }

      id = R.id.hygieneRatings;
      LinearLayout hygieneRatings = rootView.findViewById(id);
      if (hygieneRatings == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.openingHoursContainer;
      ConstraintLayout openingHoursContainer = rootView.findViewById(id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.openingHoursHeader;
      TakeawayTextView openingHoursHeader = rootView.findViewById(id);
      if (openingHoursHeader == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.orderFromLabel;
      TakeawayTextView orderFromLabel = rootView.findViewById(id);
      if (orderFromLabel == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.orderFromValue;
      TakeawayTextView orderFromValue = rootView.findViewById(id);
      if (orderFromValue == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.paymentHeader;
      TakeawayTextView paymentHeader = rootView.findViewById(id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.paymentLogos;
      GridLayout paymentLogos = rootView.findViewById(id);
      if (paymentLogos == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.restaurantAddressBox;
      // Fetched as a plain View and narrowed by the nested binding's bind. A null here is reported
      // like any other missing view.
      View restaurantAddressBox = rootView.findViewById(id);
      if (restaurantAddressBox == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the address box gets bound even when a later view
      // such as smallMapsContainer turns out to be missing and the whole binding is dropped.
      MenuCardInfoAddressBinding binding_restaurantAddressBox = MenuCardInfoAddressBinding.bind(restaurantAddressBox);

      id = ch.lieferservice.android.R.id.smallMapsContainer;
      MapWrapperLayout smallMapsContainer = rootView.findViewById(id);
      if (smallMapsContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.timeTodayLabel;
      TakeawayTextView timeTodayLabel = rootView.findViewById(id);
      if (timeTodayLabel == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.timeTodayValue;
      TakeawayTextView timeTodayValue = rootView.findViewById(id);
      if (timeTodayValue == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.timeTomorrowLabel;
      TakeawayTextView timeTomorrowLabel = rootView.findViewById(id);
      if (timeTomorrowLabel == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.timeTomorrowValue;
      TakeawayTextView timeTomorrowValue = rootView.findViewById(id);
      if (timeTomorrowValue == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view. The root is passed twice, once as
      // rootView and once as fragmentRestaurantInfoContainer.
      return new FragmentRestaurantInfoBinding((NestedScrollView) rootView, colophonHeader,
          colophonText, deliveryContainer, deliveryCostsRows, deliveryCostsSimpleLabel,
          deliveryCostsTopLabel, deliveryHeader, fragmentRestaurantInfoContainer,
          hygieneRatingContainer, hygieneRatingDate, hygieneRatingHeader, hygieneRatingSmileyFirst,
          hygieneRatingSmileyFourth, hygieneRatingSmileySecond, hygieneRatingSmileyThird,
          hygieneRatings, openingHoursContainer, openingHoursHeader, orderFromLabel, orderFromValue,
          paymentHeader, paymentLogos, binding_restaurantAddressBox, smallMapsContainer,
          timeTodayLabel, timeTodayValue, timeTomorrowLabel, timeTomorrowValue);
    }
    // id still holds the last attempted lookup, which is the failed one, so getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
