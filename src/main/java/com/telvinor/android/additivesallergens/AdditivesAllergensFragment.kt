package com.telvinor.android.additivesallergens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.additivesallergens.databinding.FragmentAdditivesallergensBinding
import com.telvinor.android.common.TextProvider
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.uimodel.UiState

/**
 * The sheet with the additives, allergens and nutrition facts of a product or addon. Its host holds
 * it in a bottom sheet and calls [init] each time it opens the sheet for an item.
 */
abstract class AdditivesAllergensFragment : Fragment() {

    abstract var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AdditivesAllergensViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AdditivesAllergensViewModel::class.java)
    }

    private lateinit var binding: FragmentAdditivesallergensBinding
    private val adapter = AdditivesAllergensAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdditivesallergensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.aaList.layoutManager = LinearLayoutManager(requireContext())
        binding.aaList.adapter = adapter
        binding.aaToolbar.setNavigationOnClickListener { close() }
        binding.aaEmptyState.setTitle(TextProvider.get("menu", "additives_allergens", "empty_title"))
        binding.aaEmptyState.setMessage(TextProvider.get("menu", "additives_allergens", "empty_message"))
        binding.aaErrorState.setTitle(TextProvider.get("menu", "additives_allergens", "error_title"))
        binding.aaErrorState.setMessage(TextProvider.get("menu", "additives_allergens", "error_message"))

        viewModel.getTitle().observe(viewLifecycleOwner, Observer { binding.aaToolbar.title = it })
        viewModel.customerSupportEmail.observe(viewLifecycleOwner, Observer { email ->
            binding.aaDisclaimer.text = TextProvider.get("menu", "additives_allergens", "disclaimer")
                .replace("\$email", email ?: "")
        })
        viewModel.getList().observe(viewLifecycleOwner, Observer { state -> show(state) })
    }

    /**
     * Loads what [provider] tells of the item of the restaurant [restaurantId].
     */
    fun init(restaurantId: String, provider: AdditivesAllergensProvider) {
        viewModel.init(restaurantId, provider)
    }

    private fun show(state: UiState<List<AdditivesAllergensRow>>) {
        val rows = state.data.orEmpty()
        adapter.submitList(rows)
        binding.aaErrorState.visibility = if (state is UiState.Error) View.VISIBLE else View.GONE
        binding.aaEmptyState.visibility = if (state is UiState.Success && rows.isEmpty()) View.VISIBLE else View.GONE
        binding.aaList.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        binding.aaList.scrollToPosition(0)
    }

    private fun close() {
        (view?.parent as? View)?.let { holder ->
            BottomSheetBehavior.from(holder).apply {
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
