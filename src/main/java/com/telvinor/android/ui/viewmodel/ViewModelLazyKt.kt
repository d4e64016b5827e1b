package com.telvinor.android.ui.viewmodel

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Lazily created property. Uses [producer] to create factory for the [VM] ViewModel. */
inline fun <reified VM : ViewModel> AppCompatActivity.viewModel(noinline producer: () -> Provider<VM>): Lazy<VM> {
    // The producer runs only when the store holds no VM yet, so Provider.get() is called once per
    // store, not on every property read.
    val factoryProducer: () -> ViewModelProvider.Factory = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds because this factory is only asked for VM, the class
                // handed to the lazy below.
                return producer().get() as T
            }
        }
    }

    return ViewModelLazy(VM::class, { viewModelStore }, factoryProducer)
}

/** Lazily created property scoped to this [Fragment]. Uses [producer] to create factory for the [VM] ViewModel. */
@MainThread
inline fun <reified VM : ViewModel> Fragment.viewModel(noinline producer: () -> Provider<VM>): Lazy<VM> {
    val factoryProducer: () -> ViewModelProvider.Factory = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return producer().get() as T
            }
        }
    }

    // Uses this fragment's own store, so the instance lives as long as the fragment.
    return createViewModelLazy(VM::class, { viewModelStore }, factoryProducer)
}

/** Lazily created property shared between host [Activity] and this [Fragment]. Uses [producer] to create factory for the [VM] ViewModel. */
@MainThread
inline fun <reified VM : ViewModel> Fragment.activityViewModel(noinline producer: () -> Provider<VM>): Lazy<VM> {
    val factoryProducer: () -> ViewModelProvider.Factory = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return producer().get() as T
            }
        }
    }
    // Uses the host activity's store, so all fragments of that activity share one instance.
    // requireActivity() throws if this is read before the fragment is attached.
    return createViewModelLazy(VM::class, { requireActivity().viewModelStore }, factoryProducer)
}
