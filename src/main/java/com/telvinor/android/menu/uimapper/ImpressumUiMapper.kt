/*
 * Turns a restaurant's legal details into a translated title and the text block that the menu
 * shows at its end.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import javax.inject.Inject

/**
 * Lists the legal details of a restaurant, one per line, leaving out those it has none of.
 */
class ImpressumUiMapper @Inject constructor() {

    /**
     * Postcode and city, and register court and number, each share one line joined by a space, and
     * that line is dropped when both parts are null. The final filter also drops blank single
     * values. Example: a null postcode and city "Berlin" give the line "Berlin".
     */
    fun map(impressum: ImpressumDomainModel): ImpressumUiModel = ImpressumUiModel(
        title = TextProvider.get("menu", "info", "colophon"),
        colophon = listOfNotNull(
            impressum.companyName,
            impressum.legalRepresentative,
            impressum.street,
            listOfNotNull(impressum.postcode, impressum.city).joinToString(" ").takeIf { it.isNotBlank() },
            impressum.email,
            impressum.phone,
            listOfNotNull(impressum.registerCourt, impressum.registerNumber).joinToString(" ").takeIf { it.isNotBlank() },
            impressum.vatNumber
        ).filter { it.isNotBlank() }.joinToString("\n")
    )
}
