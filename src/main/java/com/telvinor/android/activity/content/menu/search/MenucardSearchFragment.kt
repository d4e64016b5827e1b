/*
 * Fragment that searches the menu. Typed text is sent with the current menu and order mode to
 * MenucardSearchViewModel, and its results feed a ProductAdapter whose products can be expanded
 * and added to the basket through the activity-scoped MenuViewModel. The menu comes from
 * MenuViewModel's page data; until it arrives typing searches nothing, and when it arrives the
 * current text is searched again. The adapter's ProductState is saved with the instance state and
 * handed to the next adapter, so an open product and its picks survive recreation. Injection in
 * onCreate has to come before onViewCreated, which reads the injected fields.
 */
package com.telvinor.android.activity.content.menu.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.MenuCardContent
import com.telvinor.android.activity.content.menu.ProductAdapter
import com.telvinor.android.activity.content.menu.ProductState
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.showKeyboard
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

/**
 * Searching the menu card: the products matching what is typed, shown as on the menu, where they can
 * be composed and added to the basket.
 */
class MenucardSearchFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Created in onViewCreated. onSaveInstanceState checks isInitialized because it can run before
     * the adapter exists.
     */
    lateinit var menucardAdapter: ProductAdapter

    /**
     * Scoped to this fragment, while menuViewModel below is shared across the activity.
     */
    private val viewModel: MenucardSearchViewModel by lazy {
        ViewModelProviders.of(this, factory).get(MenucardSearchViewModel::class.java)
    }

    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(MenuViewModel::class.java)
    }

    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are injected only when orderFlowComponent exists.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_menucard_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.menucardSearchList)
        val input = view.findViewById<EditText>(R.id.menucardSearchInput)

        // The country is read once from the LiveData's current value and may be null, in which
        // case prices show as plain decimals.
        menucardAdapter = ProductAdapter(
            dataset.orderMode,
            configRepository.countryLiveData.value,
            configRepository.getCurrentLanguage(),
            { provider, clickedView -> (parentFragment as? MenuCardContent)?.showFoodInformationBottomSheet(clickedView, provider) },
            { product, quantity -> menuViewModel.addToBasket(product, quantity) },
            { propagate, position, productId ->
                list.smoothScrollToPosition(position)
                // Expanding scrolls to the row; only a propagated expansion is tracked as a
                // product detail view.
                if (propagate) {
                    menuViewModel.trackProductDetail(productId)
                }
            },
            { offset -> list.smoothScrollBy(0, offset) },
            savedInstanceState?.getParcelable(PRODUCT_STATE) ?: ProductState(),
            serverTimeRepository
        )
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = menucardAdapter

        view.findViewById<Toolbar>(R.id.menucardSearchToolbar).setNavigationOnClickListener { close() }
        input.hint = TextProvider.get("menu", "search", "placeholder")
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each text change searches immediately, with no delay between keystrokes.
                search(s?.toString().orEmpty())
            }
        })
        input.setOnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key only records the query for tracking and hides the keyboard; the
                // results already follow the typed text.
                viewModel.trackSearch(textView.text.toString())
                requireActivity().dismissKeyboard()
                true
            } else {
                false
            }
        }

        view.findViewById<TakeawayEmptyStateView>(R.id.menucardSearchEmptyState).apply {
            setTitle(TextProvider.get("menu", "search", "no_results_title"))
            setMessage(TextProvider.get("menu", "search", "no_results_message"))
        }

        menuViewModel.menuPageData.observe(viewLifecycleOwner, Observer { state ->
            if (state is UiState.Success) {
                menu = state.data.menu
                menucardAdapter.setMenu(state.data.menu)
                // A new menu re-runs the current text so the results match it.
                search(input.text.toString())
            }
        })
        viewModel.results.observe(viewLifecycleOwner, Observer { results ->
            menucardAdapter.submitList(results)
            // The empty state shows only for a non-blank query with no results, so an empty box
            // shows neither results nor the message.
            val noResults = results.isEmpty() && !viewModel.query.value.isNullOrBlank()
            view.findViewById<TakeawayEmptyStateView>(R.id.menucardSearchEmptyState).visibility =
                if (noResults) View.VISIBLE else View.GONE
        })
    }

    private fun search(query: String) {
        // Before the menu has loaded the query is dropped; the menu observer runs the text later.
        menu?.let { viewModel.search(it, dataset.orderMode, query) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Without a view there is no input to focus, so nothing happens.
        val input = view?.findViewById<EditText>(R.id.menucardSearchInput) ?: return
        if (hidden) {
            requireActivity().dismissKeyboard()
        } else {
            requireActivity().showKeyboard(input)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when the adapter was never created, for example before any view existed.
        if (this::menucardAdapter.isInitialized) {
            outState.putParcelable(PRODUCT_STATE, menucardAdapter.productState)
        }
    }

    private fun close() {
        // Closing records whatever was typed, even empty text, then asks the parent to hide the
        // search.
        viewModel.trackSearch(view?.findViewById<EditText>(R.id.menucardSearchInput)?.text?.toString().orEmpty())
        (parentFragment as? MenuCardContent)?.setMenucardSearchVisible(false)
    }

    companion object {
        private const val PRODUCT_STATE = "product_state"
    }
}
