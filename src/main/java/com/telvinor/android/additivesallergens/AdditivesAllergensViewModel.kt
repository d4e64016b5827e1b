/*
 * Builds the rows for an allergens, additives and nutrition-facts screen and exposes them as
 * LiveData. init posts the provider's title, then picks a path from the country's
 * additivesAllergensMode: prefetched data from the provider is turned into rows at once, while
 * on-demand mode posts a skeleton loading list and fetches through GetAdditivesAllergens in a
 * coroutine. Both paths end in processData, which posts one UiState.Success list. Until init runs,
 * title and list hold no value.
 */
package com.telvinor.android.additivesallergens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.deprecateddata.AdditionAdditivesAllergensProvider
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.ProductAdditivesAllergensProvider
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.additivesallergens.AdditionAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRequestParameters
import com.telvinor.android.repositories.additivesallergens.ProductAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.additivesAllergensMode
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAdditivesAllergens
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdditivesAllergensViewModel @Inject constructor(
    configRepository: ConfigRepository,
    coroutineContextProvider: CoroutineContextProvider,
    private val getAdditivesAllergens: GetAdditivesAllergens
) : BaseViewModel(configRepository, coroutineContextProvider) {

    /**
     * Declared read-only and written only through mutable() inside this class; getTitle and
     * getList hand them out.
     */
    private val title: LiveData<String> = MutableLiveData()
    private val list: LiveData<UiState<List<AdditivesAllergensRow>>> = MutableLiveData()

    /**
     * Follows the repository's country LiveData, so the email changes whenever the country does.
     */
    val customerSupportEmail: LiveData<String> = Transformations.map(configRepository.countryLiveData) { country ->
        country.customerSupportEmail
    }

    fun getTitle(): LiveData<String> = title
    fun getList(): LiveData<UiState<List<AdditivesAllergensRow>>> = list

    /**
     * postValue is used throughout, so this and the coroutine may post from any thread. Any mode
     * other than the two handled leaves list without a value.
     */
    fun init(restaurantId: String, provider: AdditivesAllergensProvider) {
        title.mutable().postValue(provider.getTitle())
        when (country.additivesAllergensMode) {
            AdditivesAllergensMode.PREFETCHED -> processData(provider.getPrefetchedAdditivesAllergens(), provider.getNutritionFacts())
            AdditivesAllergensMode.ON_DEMAND -> {
                list.mutable().postValue(UiState.Loading(createSkeletonList()))
                // Runs after the skeleton is posted, so the loading rows stay on screen until the
                // request ends.
                launch {
                    // Only product and addition providers can be fetched; any other provider type
                    // throws IllegalStateException inside the coroutine.
                    val parameters: AdditivesAllergensRequestParameters = when (provider) {
                        is ProductAdditivesAllergensProvider -> ProductAdditivesAllergensRequestParameters(restaurantId, provider.getProductId())
                        is AdditionAdditivesAllergensProvider -> AdditionAdditivesAllergensRequestParameters(restaurantId, provider.getAdditionId())
                        else -> error("unknown type of FoodInformationProvider")
                    }
                    // On failure, an empty UiState.Error replaces the skeleton; nutrition facts
                    // are not shown then.
                    when (val result = getAdditivesAllergens.execute(parameters)) {
                        is Result.Success -> processData(result.value, provider.getNutritionFacts())
                        is Result.Error -> getList().mutable().postValue(UiState.Error())
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Each section is a header skeleton followed by 2 to 5 item skeletons. For example, draws of 3
     * and 5 give 2 + 3 + 5 = 10 rows, so the list always has 6 to 12 rows.
     */
    private fun createSkeletonList(): List<AdditivesAllergensRow> = buildList {
        repeat(SKELETON_SECTION_COUNT) {
            add(AdditivesAllergensHeaderSkeleton())
            // Shuffling the range and taking the first element picks a random count for each
            // section.
            repeat(SKELETON_RANGE.shuffled().first()) {
                add(AdditivesAllergensItemSkeleton())
            }
        }
    }

    /**
     * A null aa still gives a Success list; if nutritionFacts is also null, the list is empty.
     */
    private fun processData(aa: AdditivesAllergens?, nutritionFacts: String?) {
        list.mutable().postValue(UiState.Success(
            buildList {
                if (!aa?.allergens.isNullOrEmpty()) {
                    add(AdditivesAllergensHeader.ALLERGENS)
                    aa?.allergens?.forEach { allergen ->
                        add(AdditivesAllergensTranslatedText(allergen))
                    }
                }

                // The verified note is added even when no allergens are listed.
                if (aa?.allergensVerified == true) {
                    add(AllergensVerifiedByText())
                }

                val additives = aa?.additives
                if (!additives.isNullOrEmpty()) {
                    add(AdditivesAllergensHeader.ADDITIVES)
                    additives.forEach { additive ->
                        // Only one of the new_10 variants is listed: new_10_1 first, then new_10_2, then new_10;
                        // other codes starting with new_10 are skipped
                        if (additive.startsWith("new_10")) {
                            // For example, with additives new_10 and new_10_2, new_10 is dropped
                            // because new_10_2 is present, and new_10_2 is listed because new_10_1
                            // is absent.
                            if (additive == "new_10"){
                                if (!additives.contains("new_10_1") && !additives.contains("new_10_2")) {
                                    add(AdditivesAllergensTranslatedText(additive))
                                }
                            } else if (additive == "new_10_1"){
                                add(AdditivesAllergensTranslatedText(additive))
                            } else if (additive == "new_10_2" && !additives.contains("new_10_1")){
                                add(AdditivesAllergensTranslatedText(additive))
                            }
                        } else {
                            add(AdditivesAllergensTranslatedText(additive))
                        }
                    }
                }

                // Any non-null string, even an empty one, adds the nutrition facts header and text
                // as the last rows.
                nutritionFacts?.let {
                    add(AdditivesAllergensHeader.NUTRITION_FACTS)
                    add(AdditivesAllergensText(it))
                }
            }
        ))
    }

    companion object {
        const val SKELETON_SECTION_COUNT = 2
        val SKELETON_RANGE = 2..5
    }
}
