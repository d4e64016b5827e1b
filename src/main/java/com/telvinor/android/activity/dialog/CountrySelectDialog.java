/*
 * Fills a CleanedTakeawayDialog with one tappable row per country from the config repository,
 * labelled in the current language. Dependencies are injected in the constructor when the
 * order-flow component exists. onCreateContent builds the rows when the dialog is built. A tap
 * runs selectCountry, which updates config and tracking only if the country differs, then closes
 * the dialog and tells the activity whether anything changed.
 */
package com.telvinor.android.activity.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.databinding.CountrySelectorDialogBinding;
import com.telvinor.android.databinding.CountrySelectorDialogItemBinding;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks for the country to order in, for example when the address found lies in a country the app
 * does not serve. Picking one switches the app to it.
 */
public class CountrySelectDialog extends CleanedTakeawayDialog {

    @Inject
    ConfigRepository configRepository;
    @Inject
    ClientIdsRepository clientIdsRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    TrackingManager trackingManager;

    private final TakeawayActivity<?> takeawayActivity;

    public CountrySelectDialog(TakeawayActivity<?> activity) {
        super(activity);
        this.takeawayActivity = activity;
        // onCreateContent and selectCountry use the injected fields without checks, so the
        // component has to exist before this dialog is built.
        if (TakeawayApplication.getOrderFlowComponent() != null) {
            TakeawayApplication.getOrderFlowComponent().inject(this);
        }
    }

    @Override
    protected String getName() {
        return "COUNTRY_SELECT_DIALOG";
    }

    @Override
    protected void onCreateContent(ViewGroup content, HeaderText header) {
        header.set(TextProvider.get("takeaway", "sidebar", "select_country"));
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final CountrySelectorDialogBinding binding = CountrySelectorDialogBinding.inflate(inflater, content, true);
        binding.contentMessage.setText(TextProvider.get("location", "countries", "unsupported_country"));
        // Country names are keyed by language ISO code. A missing entry for the current language
        // falls back to the English name, and to null if that is missing too.
        final String iso = configRepository.getCurrentLanguage().getIso();
        final List<Country> countries = configRepository.getCountryList().getValue();
        // A list not yet loaded leaves only the header and message, with no rows.
        if (countries == null) {
            return;
        }
        // Rows are added to contentList in list order. Each listener captures its own country.
        for (final Country country : countries) {
            final CountrySelectorDialogItemBinding item = CountrySelectorDialogItemBinding.inflate(inflater, binding.contentList, true);
            final String name = country.getName().getMap().get(iso);
            item.title.setText(name != null ? name : country.getName().getMap().get("en"));
            item.getRoot().setOnClickListener(view -> selectCountry(country));
        }
    }

    private void selectCountry(Country country) {
        // Uses Country.equals. Picking the current country skips every update but still closes the
        // dialog and reports false.
        final boolean changed = !country.equals(configRepository.getCountry());
        if (changed) {
            configRepository.changeCountry(country);
            trackingManager.setCountry(country.getIsoCode());
            // Only logged-out users get the new country's client id sent as the tracking user id.
            // When no id exists, nothing is sent.
            if (!userRepository.getUser().isLoggedIn()) {
                final String clientId = clientIdsRepository.getClientId(country);
                if (clientId != null) {
                    trackingManager.trackUserId(clientId);
                }
            }
        }
        // The dialog is closed before the callback, so the activity reacts after the dialog is
        // already dismissed.
        close();
        takeawayActivity.onCountryChanged(changed);
    }
}
