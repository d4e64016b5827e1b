package com.telvinor.android.domain.selectedlocation;

import com.telvinor.android.domain.config.model.SelectedLocation;

/**
 * The place the user orders for, as chosen in the address search.
 */
public interface SelectedLocationRepository {

    SelectedLocation getSelectedLocation();

    void setSelectedLocation(SelectedLocation selectedLocation);

    void clearSelectedLocation();
}
