/*
 * RecyclerView adapter over a mixed list of Category headers, ProductGroup products and
 * ImpressumUiModel legal rows, each with its own view type and view. Tapping a product card
 * expands it in place; the open row, its picked size, addon ids, quantity and show-more list sizes
 * all live in the ProductState the caller passes in and can save. A product row is identified by a
 * key built from the nearest Category above it plus the product id, and expanding, collapsing and
 * rebinding all find rows by that key. The open card is also held as a view so side-dish picker
 * results can be routed to it. Until setMenu is called, sizes show no side dishes and addon ids
 * resolve to nothing.
 */
package com.telvinor.android.activity.content.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.deprecateddata.AdditionAdditivesAllergensProvider
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.deprecateddata.ProductAdditivesAllergensProvider
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.Category
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.Addition
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.repositories.menu.model.products.ProductSize
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.widget.TakeawayCategoryCardView
import com.telvinor.android.ui.widget.TakeawayProductCardView
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import com.telvinor.android.ui.widget.model.Size
import java.math.BigDecimal

/**
 * The rows of a menu: category headers, products and the restaurant's legal information. A product
 * opens in place to pick its size, addons and quantity and to add it to the basket; one product is
 * open at a time, and what is picked is kept in [productState].
 */
class ProductAdapter(
    private val orderMode: OrderMode,
    private val country: Country?,
    private val language: Language,
    private val onFoodInformationClicked: (provider: AdditivesAllergensProvider, view: View?) -> Unit,
    private val onAddToBasket: (product: Product, quantity: Int) -> Unit,
    private val onProductExpanded: (propagate: Boolean, position: Int, productId: String) -> Unit,
    private val scrollBy: (offset: Int) -> Unit,
    val productState: ProductState,
    private val serverTimeRepository: ServerTimeRepository
) : ListAdapter<MenuViewType, ProductAdapter.MenuViewHolder>(menuDiffUtil) {

    /**
     * Source of addition groups and additions by id. It stays null until setMenu, and while null,
     * side dishes and picked addons resolve to nothing.
     */
    private var menu: Menu? = null
    /**
     * The card currently bound as the open product, or null. It is cleared when that card is
     * recycled or rebound collapsed, so picker results don't reach a reused view.
     */
    private var expandedCard: TakeawayProductCardView? = null

    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only stores the menu and notifies nothing, so rows already bound keep what they showed until
     * they are bound again.
     */
    fun setMenu(menu: Menu) {
        this.menu = menu
    }

    /**
     * The positions of the category headers in the list, in order.
     */
    fun getMenucardCategoryPositions(): List<Int> =
        currentList.mapIndexedNotNull { index, row -> index.takeIf { row is Category } }

    /**
     * A choice was picked in the list picker of a side dish of the open product; [dialogId] tells
     * which side dish opened the picker.
     */
    fun onSideDishSelected(dialogId: Int, selectedPosition: Int) {
        // With no open product card there is nowhere to send the pick, so it is dropped.
        val container = expandedCard?.getSideDishContainer() ?: return
        // Gathers the size selector and every side dish item view in the items container. The safe
        // cast skips any other child of that container.
        val views = listOf(container.findViewById<TakeawayProductSideDishItemView>(R.id.sizeSelectorView)) +
            container.findViewById<LinearLayout>(R.id.sideDishItemsContainer).let { list ->
                (0 until list.childCount).mapNotNull { list.getChildAt(it) as? TakeawayProductSideDishItemView }
            }
        // The pick is broadcast to every gathered view together with dialogId rather than routed
        // to one view here.
        views.forEach { it.onSideDishItemSelected(selectedPosition, dialogId) }
    }

    /**
     * Any row type other than the three handled ones throws, so the submitted list may hold only
     * Category, ProductGroup and ImpressumUiModel items.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Category -> VIEW_TYPE_CATEGORY
        is ProductGroup -> VIEW_TYPE_PRODUCT
        is ImpressumUiModel -> VIEW_TYPE_IMPRESSUM
        else -> throw IllegalArgumentException("unknown menu row at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Category and product cards are built in code; any other view type inflates the
        // legal-information layout.
        val view = when (viewType) {
            VIEW_TYPE_CATEGORY -> TakeawayCategoryCardView(parent.context)
            VIEW_TYPE_PRODUCT -> TakeawayProductCardView(parent.context)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.menu_impressum_item, parent, false)
        }
        // Views built in code have no layout params yet, and without them the row would not span
        // the list width. The inflated layout already received params from its parent and is left
        // alone.
        if (view.layoutParams == null) {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        when (val row = getItem(position)) {
            is Category -> bindCategory(holder.itemView as TakeawayCategoryCardView, row)
            is ProductGroup -> bindProduct(holder, holder.itemView as TakeawayProductCardView, row, rowKey(position))
            is ImpressumUiModel -> {
                holder.itemView.findViewById<TakeawayTextView>(R.id.menuImpressumTitle).text = row.title
                holder.itemView.findViewById<TakeawayTextView>(R.id.menuImpressumText).text = row.colophon
            }
        }
    }

    override fun onViewRecycled(holder: MenuViewHolder) {
        super.onViewRecycled(holder)
        (holder.itemView as? TakeawayProductCardView)?.let { card ->
            card.getSideDishContainer().clearListeners()
            // Recycled product cards lose their side-dish listeners so they stop writing into
            // productState. If this was the open card, the reference is dropped so picker results
            // don't reach a view that may be rebound to another product.
            if (card == expandedCard) {
                expandedCard = null
            }
        }
    }

    private fun bindCategory(view: TakeawayCategoryCardView, category: Category) {
        view.setCategoryName(category.name)
        view.setCategoryDescription(category.description)
        view.setCategoryImage(category.imagePath)
        // Null when the category can be ordered now or has no availability limits; see
        // availabilityText.
        view.setCategoryTime(availabilityText(category))
    }

    /**
     * Fills a product card and, when its row key is the open one, its side-dish editor. The price
     * shown is the first size's price for the current order mode. Size names are listed only when
     * there are two or more: sizes Small and Large give "Small, Large", while a single size lists
     * nothing.
     */
    private fun bindProduct(holder: MenuViewHolder, card: TakeawayProductCardView, product: ProductGroup, key: String?) {
        val sizes = product.getSizes(orderMode)
        val firstSize = sizes.firstOrNull()

        card.setProductName(product.name)
        card.setProductDescription(product.description)
        card.setProductImage(product.imagePath)
        card.setProductPrice(firstSize?.getPrice(orderMode)?.let(::currency))
        card.setProductSidedishes(sizes.takeIf { it.size > 1 }?.joinToString { it.name })
        // Taken from product.category, not from the Category row above this one in the list.
        card.setProductAvailability(availabilityText(product.category))
        // Reset on every bind so a warning set on a reused card does not carry over.
        card.setProductWarning(null)
        card.setXfmMessage(
            if (firstSize?.xfm == true) TextProvider.get("menu", "menu", "minimum_exclusion") else null
        )
        // A product with no size for this order mode is disabled, and so is its info button, since
        // there is no first size.
        card.setProductEnabled(sizes.isNotEmpty())

        card.setInfoButtonEnabled(firstSize != null)
        card.setInfoContentDescription(TextProvider.get("accessibility", "menu", "product_info").replace("\$product", product.name))
        // The lambda captures firstSize at bind time; with no size it does nothing.
        card.setInfoButtonClickListener {
            firstSize?.let { onFoodInformationClicked(sizeProvider(product, it), card) }
        }

        // Expansion is decided by row key, so a product listed under two categories opens only in
        // the row that was tapped.
        val expanded = productState.expandedRowKey == key
        card.setCardState(expanded, animated = false)
        card.setOnClickListener {
            // The position is read at click time because the bound position can be stale after
            // list changes. NO_POSITION means the row is going away, so the tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // Read again at click time because another row may have opened since this bind.
            val wasExpanded = productState.expandedRowKey == key
            // The old open row is found before expand() replaces the key. With row 3 open and row
            // 7 tapped, previous is 3 and both rows are rebound: 3 collapses and 7 opens.
            val previous = rowPosition(productState.expandedRowKey)
            // expand() also resets size, addons, quantity and show-more states, so switching or
            // reopening starts from defaults. Tapping the open row passes null and collapses it.
            productState.expand(if (wasExpanded) null else key)
            if (previous >= 0 && previous != position) {
                notifyItemChanged(previous)
            }
            // Rebinding runs bindProduct again, which shows or hides the side-dish editor for this
            // row.
            notifyItemChanged(position)
            if (!wasExpanded) {
                // Only opening is reported to the caller, and always with propagate true;
                // collapsing by tap reports nothing.
                onProductExpanded(true, position, product.id)
            }
        }

        val container = card.getSideDishContainer()
        // Listeners from an earlier bind are removed first, so a collapsed or reused card cannot
        // change productState.
        container.clearListeners()
        if (!expanded) {
            container.visibility = View.GONE
            // A card rebound collapsed stops receiving picker results.
            if (expandedCard == card) {
                expandedCard = null
            }
            return
        }

        // Set before the editor is bound so onSideDishSelected reaches this card.
        expandedCard = card
        container.visibility = View.VISIBLE
        bindSideDishContainer(container, product, sizes, key)
    }

    /**
     * Wires the editor's callbacks to productState and to the adapter's callbacks, then shows the
     * sizes and restores the picks. key is the row key captured at bind, so close and
     * add-to-basket collapse only if that row is still the open one.
     */
    private fun bindSideDishContainer(container: TakeawayProductSideDishContainerView, product: ProductGroup, sizes: List<ProductSize>, key: String?) {
        val uiSizes = sizes.map(::toUiSize)
        container.currencyStringCreator = ::currency
        container.scrollBy = { offset -> scrollBy(offset) }
        container.onChoiceSelectedListener = { sideDish, choice, selected ->
            val ids = productState.selectedChoiceIds.getOrPut(sideDish.name) { ArrayList() }
            if (sideDish.singleChoice) {
                // For a one-choice side dish, earlier picks of that side dish are dropped first,
                // so ids [a] with b selected becomes [b].
                ids.clear()
            }
            ids.remove(choice.id)
            if (selected) {
                // Removing and then re-adding keeps each id once in a multi-choice list. [a, b]
                // with b deselected gives [a]; selecting b again gives [a, b].
                ids.add(choice.id)
            }
        }
        // The editor's quantity is written through and later becomes the basket quantity.
        container.onQuantityChangedListener = { quantity -> productState.quantity = quantity }
        // Only named side dishes are recorded. The stored value is the list size the editor
        // reports, handed back later through restoreContainerState.
        container.onShowMoreLessListener = { sideDishName, listSize ->
            sideDishName?.let { productState.showMoreStates[it] = listSize }
        }
        // Food info opens only for an addon id the menu knows. Nutrition facts come from the
        // addition's food information when it has any.
        container.onFoodInfoClickListener = { view, choice ->
            menu?.getAddition(choice.id)?.let { addition ->
                onFoodInformationClicked(
                    AdditionAdditivesAllergensProvider(
                        addition.id,
                        addition.name,
                        addition.additivesAllergens,
                        addition.foodInformation?.nutritionFacts
                    ),
                    view
                )
            }
        }
        // Closing collapses this row, which resets productState through expand(null).
        container.onCloseClickListener = { collapse(key) }
        // Uses the picked size, or else the first, with all picked addon ids resolved against the
        // menu, then collapses the row. If the size id matches no size, nothing is added.
        container.onAddToBasketClickListener = {
            val sizeId = productState.selectedSizeId ?: sizes.firstOrNull()?.id
            sizes.firstOrNull { it.id == sizeId }?.let { size ->
                onAddToBasket(basketProduct(product, size), productState.quantity)
                // Collapsing after the add resets quantity to 1 and clears the picks, so the next
                // product opened starts fresh.
                collapse(key)
            }
        }

        // The side dishes of the picked size (the kept one, else the first) are shown with the picked
        // addons once built, each one-choice side dish at its first choice when none was picked; a
        // size picked afterwards starts afresh.
        val restoredQuantity = productState.quantity
        container.setSizes(product.name, uiSizes) {
            // Uses the kept size while it is still offered, or else the first; a kept id that is
            // no longer in the list falls back to the first size.
            val size = uiSizes.firstOrNull { it.id == productState.selectedSizeId } ?: uiSizes.firstOrNull()
            if (size != null) {
                // Written back so add-to-basket uses the size the editor shows.
                productState.selectedSizeId = size.id
                // Each side dish is paired with the choices whose ids are kept under its name; a
                // name with no entry gives an empty list.
                val choices = size.sideDishes.associateWith { sideDish ->
                    val ids = productState.selectedChoiceIds[sideDish.name].orEmpty()
                    sideDish.choices.filter { it.id in ids }
                }
                // The editor gets a copy of showMoreStates, so its changes reach productState only
                // through the show-more listener.
                container.restoreContainerState(size, choices, HashMap(productState.showMoreStates))
            }
        }
        // Set from the value read before setSizes, so the editor shows the kept quantity whatever
        // setSizes did to it.
        container.productQuantity = restoredQuantity
        // Attached only after setSizes. Picking a different size clears every addon pick, since
        // each size has its own side dishes; picking the same size again keeps them.
        container.onSizeSelectedListener = { size ->
            if (productState.selectedSizeId != size.id) {
                productState.selectedSizeId = size.id
                productState.selectedChoiceIds.clear()
            }
        }
    }

    /**
     * Collapses only while key is still the open row, so a close or add from an older bind cannot
     * shut a different product.
     */
    private fun collapse(key: String?) {
        if (productState.expandedRowKey != key) return
        productState.expand(null)
        // The row is looked up by key; -1 means it is no longer in the list and nothing is
        // rebound.
        val position = rowPosition(key)
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    /**
     * A product row, known by the category above it and the product: a popular dish is listed
     * twice, among the popular dishes and in its category, and opens in the row tapped.
     */
    private fun rowKey(position: Int): String? {
        // Rows that are not products have no key.
        val product = currentList.getOrNull(position) as? ProductGroup ?: return null
        // Uses the nearest Category above the row. Under category c2, product p1 gets "c2/p1";
        // with no category above, the key is "/p1".
        val category = currentList.subList(0, position).lastOrNull { it is Category } as? Category
        return "${category?.id.orEmpty()}/${product.id}"
    }

    /**
     * Computes rowKey for each row until one matches, and each rowKey scans back for a Category,
     * so a lookup grows roughly with the square of the list length. Returns -1 for a null key or
     * no match.
     */
    private fun rowPosition(key: String?): Int = currentList.indices.firstOrNull { key != null && rowKey(it) == key } ?: -1

    /**
     * The basket line for [size] of [product] with the addons picked for it.
     */
    private fun basketProduct(product: ProductGroup, size: ProductSize): Product {
        // The picked ids of all side dishes are flattened together. Ids the menu doesn't know are
        // dropped, and with no menu the basket line carries no addons.
        val additions = productState.selectedChoiceIds.values.flatten().mapNotNull { id -> menu?.getAddition(id) }
        return product.toBasketProduct(size, additions)
    }

    /**
     * Maps a menu size to the editor's Size, with side dishes built from the menu's addition
     * groups for that size and prices for the current order mode.
     */
    private fun toUiSize(size: ProductSize): Size = Size(
        id = size.id,
        name = size.name,
        price = size.getPrice(orderMode),
        hasFoodInformation = size.additivesAllergens != null || size.foodInformation != null,
        isXfm = size.xfm,
        sideDishes = menu?.getAdditionGroups(size).orEmpty().mapNotNull { group ->
            val choices = group.additionIds.mapNotNull { id -> menu?.getAddition(id) }.map { addition ->
                Choice(
                    id = addition.id,
                    name = addition.name,
                    price = addition.getPrice(orderMode),
                    showFoodInfoImage = addition.additivesAllergens != null || addition.foodInformation != null,
                    excludedFromMinimum = addition.xfm
                )
            }
            // A group whose additions all fail to resolve is left out, so the editor never shows
            // an empty side dish. One-choice groups become spinners and the rest checkboxes.
            choices.takeIf { it.isNotEmpty() }?.let {
                SideDish(
                    name = group.name,
                    type = if (group.isSingleChoice) SideDish.Type.SPINNER else SideDish.Type.CHECKBOX,
                    choices = it
                )
            }
        }
    )

    /**
     * The size name is appended only when the product has more than one size: "Pizza Large" versus
     * just "Pizza". Nutrition facts fall back to the product's food information when the size has
     * none.
     */
    private fun sizeProvider(product: ProductGroup, size: ProductSize): AdditivesAllergensProvider =
        ProductAdditivesAllergensProvider(
            size.id,
            if (product.getSizes(orderMode).size > 1) "${product.name} ${size.name}" else product.name,
            size.additivesAllergens,
            (size.foodInformation ?: product.foodInformation)?.nutritionFacts
        )

    /**
     * The hours of today in which a category can be ordered, when it can't be ordered now.
     */
    private fun availabilityText(category: Category): String? {
        // No availability limits means the category is always orderable, so there is no text.
        if (category.availability.isEmpty) return null
        // The time comes from serverTimeRepository for the country, not from the device clock.
        val now = serverTimeRepository.getServerTime(country)
        if (category.isAvailableAt(now, orderMode)) return null
        // Each order window becomes "from - until", and the windows are joined with ", ". Windows
        // (a, b) and (c, d) give "a - b, c - d", which replaces $times in the text.
        val times = category.getOrderTimes(now, orderMode).joinToString { (from, until) -> "$from - $until" }
        return TextProvider.get("menu", "menu", "category_available_times").replace("\$times", times)
    }

    /**
     * Without a country the plain decimal is shown; 12.50 becomes "12.50".
     */
    private fun currency(price: BigDecimal): String =
        country?.let { price.asCurrencyString(it, language) } ?: price.toPlainString()

    companion object {
        const val VIEW_TYPE_CATEGORY = 0
        const val VIEW_TYPE_PRODUCT = 1
        const val VIEW_TYPE_IMPRESSUM = 2

        private val menuDiffUtil = object : DiffUtil.ItemCallback<MenuViewType>() {
            // Categories and products match by id; legal rows and mixed types fall back to equals.
            override fun areItemsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean = when {
                oldItem is Category && newItem is Category -> oldItem.id == newItem.id
                oldItem is ProductGroup && newItem is ProductGroup -> oldItem.id == newItem.id
                else -> oldItem == newItem
            }

            // Contents count as the same only for the very same instance, so a new list of freshly
            // built but equal objects rebinds those rows.
            override fun areContentsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean = oldItem === newItem
        }
    }
}

/**
 * The basket line for [size] of this product with [additions].
 */
fun ProductGroup.toBasketProduct(size: ProductSize, additions: List<Addition>): Product = Product(
    id = id,
    name = name,
    categoryName = category.name,
    selectedSize = com.telvinor.android.deprecateddata.Size(
        sizeid = size.id,
        name = size.name,
        orderMode = size.orderMode,
        deliveryPrice = size.deliveryPrice,
        pickupPrice = size.pickupPrice
    ),
    selectedChoices = additions.map { addition ->
        com.telvinor.android.deprecateddata.Choice(
            choiceID = addition.id,
            name = addition.name,
            deliveryPrice = addition.deliveryPrice,
            pickupPrice = addition.pickupPrice,
            isExcludedFromMinimum = addition.xfm
        )
    },
    isProductExcludeFromMinimum = size.xfm,
    availability = category.availability
)
