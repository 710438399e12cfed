/*
 * Keeps a product-detail local data source built from the application. Construction first asks the
 * app's Dagger component for several API objects.
 */
package com.nordevel.truemeds.mvvm.repository

import android.app.Application

import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.mvvm.local.ProductDetailLocalDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants

class ProductDetailRepository(val application: Application) {

   val localDataSource : ProductDetailLocalDataSource

    /**
     * Each call casts Constants.getComponent(application) to DaggerTrueMedsComponent, so it throws
     * ClassCastException if the component is of another type.
     */
    init {

        (Constants.getComponent(application) as DaggerTrueMedsComponent).infoOnMyMedicineApiKtx()

        (Constants.getComponent(application) as DaggerTrueMedsComponent).onboardingApi()

        (Constants.getComponent(application) as DaggerTrueMedsComponent).dashboardApi()

        (Constants.getComponent(application) as DaggerTrueMedsComponent).ordersApi()

        (Constants.getComponent(application) as DaggerTrueMedsComponent).dashboardApi()

        // Assigned here because the property has no initializer.
        localDataSource = ProductDetailLocalDataSource(application)
        SharedPrefManager.getInstance()
    }

}
