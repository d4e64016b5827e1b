package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Address autocomplete settings of a country: `<aca><ga><ky>key</ky></ga></aca>`. Without "ga"
 * the app's own Google key is used.
 */
@Root(name = "aca", strict = false)
class AutocompleteInfo {
    @field:Element(name = "ga", required = false)
    var googleAutocomplete: GoogleAutocomplete? = null

    @Root(name = "ga", strict = false)
    class GoogleAutocomplete {
        @field:Element(name = "ky", required = false)
        var key: String? = null
    }
}
