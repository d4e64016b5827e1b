/*
 * Displays the discounts of the menu held by the activity-scoped MenuViewModel. Once the view
 * exists, it observes menuPageData and, on each Success state, builds a new DiscountListAdapter
 * from the menu's discounts at the view model's server time and the app's order mode. Other states
 * are ignored, so the list keeps its last contents, or stays empty, until a Success arrives.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.uimodel.UiState
import androidx.recyclerview.widget.RecyclerView

class RestaurantDiscountsFragment: BaseAboutRestaurantFragment() {
    /**
     * Scoped to the activity so this fragment shares one instance, and the same loaded menu, with
     * the activity's other fragments; lazy delays the lookup until first use, which needs the
     * fragment to be attached.
     */
    private val viewModel : MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(MenuViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection is skipped when orderFlowComponent is null.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menu_discount_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so callbacks stop when the view is destroyed; every Success
        // emission replaces the previous adapter.
        viewModel.menuPageData.observe(viewLifecycleOwner, object : Observer<UiState<MenuPageData>> {
            override fun onChanged(it: UiState<MenuPageData>) {
                if(it is UiState.Success){
                    initUI(it.data.menu)
                }
            }
        })
    }

    override fun onShown() {
    }

    private fun initUI(menu: Menu) {
        // Falls back to DELIVERY when the activity is gone or its application is not a Dataset.
        val orderMode =  (activity?.application as? Dataset)?.orderMode ?: OrderMode.DELIVERY
        val discountAdapter = DiscountListAdapter(menu.getDiscounts(viewModel.serverTime), orderMode)
        // requireView() throws when there is no view; it is reached only from the observer, which
        // runs only while the view exists.
        requireView().findViewById<RecyclerView>(R.id.discountsList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.discountsList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.discountsList).adapter = discountAdapter
    }
}
