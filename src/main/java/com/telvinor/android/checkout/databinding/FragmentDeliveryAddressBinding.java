/*
 * Gives typed access to the twenty-one required child views of the delivery address form layout.
 * inflate creates the layout from R.layout.fragment_delivery_address, optionally adds it to a
 * parent and hands the root to bind. bind finds each child by ID in alphabetical field order and
 * fails with a NullPointerException naming the first absent ID. Otherwise it passes every view,
 * with the root cast to ConstraintLayout, to the private constructor, and callers then read the
 * public final fields and use getRoot as the view to show.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding never changes which
   * view it points to. If the layout is recreated, a new inflate or bind is needed.
   */
  @NonNull
  public final TakeawayEditText deliveryAddressAccessCode;

  @NonNull
  public final TakeawayEditText deliveryAddressApartmentName;

  @NonNull
  public final TakeawayEditText deliveryAddressCity;

  @NonNull
  public final TakeawayEditText deliveryAddressCompany;

  /**
   * Typed as plain View, so bind accepts any view class under this ID. Every other field needs its
   * view to be of the declared type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View deliveryAddressDivider;

  @NonNull
  public final TakeawayEditText deliveryAddressDoor;

  @NonNull
  public final TakeawayEditText deliveryAddressEntrance;

  @NonNull
  public final TakeawayEditText deliveryAddressFlatNumber;

  @NonNull
  public final TakeawayEditText deliveryAddressFloor;

  @NonNull
  public final TakeawayTextView deliveryAddressHeader;

  @NonNull
  public final TakeawayEditText deliveryAddressIntercom;

  @NonNull
  public final TakeawayEditText deliveryAddressNote;

  @NonNull
  public final LinearLayout deliveryAddressNoteSaveContainer;

  /**
   * A SwitchCompat from AppCompat, so the layout must declare that class or a subclass under this
   * ID, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat deliveryAddressNoteSaveSwitch;

  @NonNull
  public final TakeawayTextView deliveryAddressNoteSaveText;

  @NonNull
  public final TakeawayEditText deliveryAddressPostcode;

  @NonNull
  public final TakeawayEditText deliveryAddressStock;

  @NonNull
  public final TakeawayEditText deliveryAddressStreetAndHouseNumber;

  @NonNull
  public final TakeawayTextView deliveryAddressUserAddressLabel;

  @NonNull
  public final TakeawayButton deliveryAddressUserAddressPicker;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library. The binding only stores it; starting
   * or stopping its animation happens outside this class.
   */
  @NonNull
  public final ShimmerFrameLayout deliveryAddressUserAddressSkeleton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayEditText deliveryAddressAccessCode,
      @NonNull TakeawayEditText deliveryAddressApartmentName,
      @NonNull TakeawayEditText deliveryAddressCity,
      @NonNull TakeawayEditText deliveryAddressCompany, @NonNull View deliveryAddressDivider,
      @NonNull TakeawayEditText deliveryAddressDoor,
      @NonNull TakeawayEditText deliveryAddressEntrance,
      @NonNull TakeawayEditText deliveryAddressFlatNumber,
      @NonNull TakeawayEditText deliveryAddressFloor, @NonNull TakeawayTextView deliveryAddressHeader,
      @NonNull TakeawayEditText deliveryAddressIntercom,
      @NonNull TakeawayEditText deliveryAddressNote,
      @NonNull LinearLayout deliveryAddressNoteSaveContainer,
      @NonNull SwitchCompat deliveryAddressNoteSaveSwitch,
      @NonNull TakeawayTextView deliveryAddressNoteSaveText,
      @NonNull TakeawayEditText deliveryAddressPostcode,
      @NonNull TakeawayEditText deliveryAddressStock,
      @NonNull TakeawayEditText deliveryAddressStreetAndHouseNumber,
      @NonNull TakeawayTextView deliveryAddressUserAddressLabel,
      @NonNull TakeawayButton deliveryAddressUserAddressPicker,
      @NonNull ShimmerFrameLayout deliveryAddressUserAddressSkeleton) {
    this.rootView = rootView;
    this.deliveryAddressAccessCode = deliveryAddressAccessCode;
    this.deliveryAddressApartmentName = deliveryAddressApartmentName;
    this.deliveryAddressCity = deliveryAddressCity;
    this.deliveryAddressCompany = deliveryAddressCompany;
    this.deliveryAddressDivider = deliveryAddressDivider;
    this.deliveryAddressDoor = deliveryAddressDoor;
    this.deliveryAddressEntrance = deliveryAddressEntrance;
    this.deliveryAddressFlatNumber = deliveryAddressFlatNumber;
    this.deliveryAddressFloor = deliveryAddressFloor;
    this.deliveryAddressHeader = deliveryAddressHeader;
    this.deliveryAddressIntercom = deliveryAddressIntercom;
    this.deliveryAddressNote = deliveryAddressNote;
    this.deliveryAddressNoteSaveContainer = deliveryAddressNoteSaveContainer;
    this.deliveryAddressNoteSaveSwitch = deliveryAddressNoteSaveSwitch;
    this.deliveryAddressNoteSaveText = deliveryAddressNoteSaveText;
    this.deliveryAddressPostcode = deliveryAddressPostcode;
    this.deliveryAddressStock = deliveryAddressStock;
    this.deliveryAddressStreetAndHouseNumber = deliveryAddressStreetAndHouseNumber;
    this.deliveryAddressUserAddressLabel = deliveryAddressUserAddressLabel;
    this.deliveryAddressUserAddressPicker = deliveryAddressUserAddressPicker;
    this.deliveryAddressUserAddressSkeleton = deliveryAddressUserAddressSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a view tree with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit for every missing view. Each break skips the
    // constructor call and falls through to the error, with id still holding the ID that failed.
    missingId: {
      // Setting id before every lookup makes the error report exact. For example, if only
      // deliveryAddressFloor is absent, the eight lookups before it succeed, id is set to
      // R.id.deliveryAddressFloor, and that name is reported.
      id = R.id.deliveryAddressAccessCode;
      TakeawayEditText deliveryAddressAccessCode = rootView.findViewById(id);
      if (deliveryAddressAccessCode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressApartmentName;
      TakeawayEditText deliveryAddressApartmentName = rootView.findViewById(id);
      if (deliveryAddressApartmentName == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCity;
      TakeawayEditText deliveryAddressCity = rootView.findViewById(id);
      if (deliveryAddressCity == null) {
        break missingId;
      }

      id = R.id.deliveryAddressCompany;
      TakeawayEditText deliveryAddressCompany = rootView.findViewById(id);
      if (deliveryAddressCompany == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDivider;
      View deliveryAddressDivider = rootView.findViewById(id);
      if (deliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.deliveryAddressDoor;
      TakeawayEditText deliveryAddressDoor = rootView.findViewById(id);
      if (deliveryAddressDoor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressEntrance;
      TakeawayEditText deliveryAddressEntrance = rootView.findViewById(id);
      if (deliveryAddressEntrance == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFlatNumber;
      TakeawayEditText deliveryAddressFlatNumber = rootView.findViewById(id);
      if (deliveryAddressFlatNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFloor;
      TakeawayEditText deliveryAddressFloor = rootView.findViewById(id);
      if (deliveryAddressFloor == null) {
        break missingId;
      }

      id = R.id.deliveryAddressHeader;
      TakeawayTextView deliveryAddressHeader = rootView.findViewById(id);
      if (deliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.deliveryAddressIntercom;
      TakeawayEditText deliveryAddressIntercom = rootView.findViewById(id);
      if (deliveryAddressIntercom == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNote;
      TakeawayEditText deliveryAddressNote = rootView.findViewById(id);
      if (deliveryAddressNote == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveContainer;
      LinearLayout deliveryAddressNoteSaveContainer = rootView.findViewById(id);
      if (deliveryAddressNoteSaveContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveSwitch;
      SwitchCompat deliveryAddressNoteSaveSwitch = rootView.findViewById(id);
      if (deliveryAddressNoteSaveSwitch == null) {
        break missingId;
      }

      id = R.id.deliveryAddressNoteSaveText;
      TakeawayTextView deliveryAddressNoteSaveText = rootView.findViewById(id);
      if (deliveryAddressNoteSaveText == null) {
        break missingId;
      }

      id = R.id.deliveryAddressPostcode;
      TakeawayEditText deliveryAddressPostcode = rootView.findViewById(id);
      if (deliveryAddressPostcode == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStock;
      TakeawayEditText deliveryAddressStock = rootView.findViewById(id);
      if (deliveryAddressStock == null) {
        break missingId;
      }

      id = R.id.deliveryAddressStreetAndHouseNumber;
      TakeawayEditText deliveryAddressStreetAndHouseNumber = rootView.findViewById(id);
      if (deliveryAddressStreetAndHouseNumber == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressLabel;
      TakeawayTextView deliveryAddressUserAddressLabel = rootView.findViewById(id);
      if (deliveryAddressUserAddressLabel == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressPicker;
      TakeawayButton deliveryAddressUserAddressPicker = rootView.findViewById(id);
      if (deliveryAddressUserAddressPicker == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUserAddressSkeleton;
      // This is the last of the twenty-one checks; reaching the constructor below means every
      // lookup returned a non-null view.
      ShimmerFrameLayout deliveryAddressUserAddressSkeleton = rootView.findViewById(id);
      if (deliveryAddressUserAddressSkeleton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many neighbours
      // share the type TakeawayEditText and a swap would compile but wire fields to the wrong
      // views. The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentDeliveryAddressBinding((ConstraintLayout) rootView,
          deliveryAddressAccessCode, deliveryAddressApartmentName, deliveryAddressCity,
          deliveryAddressCompany, deliveryAddressDivider, deliveryAddressDoor,
          deliveryAddressEntrance, deliveryAddressFlatNumber, deliveryAddressFloor,
          deliveryAddressHeader, deliveryAddressIntercom, deliveryAddressNote,
          deliveryAddressNoteSaveContainer, deliveryAddressNoteSaveSwitch,
          deliveryAddressNoteSaveText, deliveryAddressPostcode, deliveryAddressStock,
          deliveryAddressStreetAndHouseNumber, deliveryAddressUserAddressLabel,
          deliveryAddressUserAddressPicker, deliveryAddressUserAddressSkeleton);
    }
    // Converts the failing numeric ID into its resource name for the message, for example one
    // ending in id/deliveryAddressFloor. Only the first missing view is reported per call, so a
    // later missing ID shows up only after the earlier one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
