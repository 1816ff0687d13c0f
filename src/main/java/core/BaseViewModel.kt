package core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import billing.BillingPlan
import data.BillingRepository
import data.StateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Base of the store screens' view models: the billing client and the plans the store offers. */
open class BaseViewModel(
    stateRepository: StateRepository,
    val billingRepository: BillingRepository,
    application: Application,
    authRepository: AuthRepository,
) : AndroidViewModel(application) {
    // AndroidViewModel already has a getApplication() method, hence the other JVM name.
    @get:JvmName("app")
    val application: Application = application

    val billingClient get() = billingRepository.billingClient

    init {
        // Dispatchers.Main posts the first call, so it reaches a fully built subclass.
        viewModelScope.launch(Dispatchers.Main) {
            billingRepository.plans.collect { onPlansChanged(it) }
        }
    }

    open fun onPlansChanged(purchaseToBillingPlans: List<BillingPlan>) {}
}
