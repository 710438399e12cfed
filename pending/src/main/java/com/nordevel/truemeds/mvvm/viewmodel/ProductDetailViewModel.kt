/*
 * Holds the product-detail screen's state as LiveData. On creation it loads the cart's medicines
 * from the repository's local data source into cartMedsList and cartCount, posting the count once
 * after the load and again a second later.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.data.productDetail.MedicineDetailsResponseModel
import com.nordevel.truemeds.mvvm.repository.ProductDetailRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductDetailViewModel(application: Application) :
    BaseViewModel(application), LifecycleObserver {

    val repository: ProductDetailRepository = ProductDetailRepository(application)
    var cartMedsList: MutableLiveData<List<MedicineListDataModel>>
    var cartCount: MutableLiveData<Int>
    var medicineSuggestionList =
        MutableLiveData("")
    var listSize = MutableLiveData(false)
    var filterList =
        MutableLiveData<List<MedicineListDataModel>>()
    var originalMedsList =
        MutableLiveData<List<MedicineListDataModel>>(listOf())
    var consultResponseModel = MutableLiveData<ConsultResponseModel>()
    var medDetailsResponseModel= MutableLiveData(MedicineDetailsResponseModel())

    init {
        cartMedsList = MutableLiveData(listOf())
        cartCount= MutableLiveData(0)

        viewModelScope.launch {

            // The nested launch runs the fetch as a separate coroutine, so the outer one reaches
            // delay(1000) without waiting for the fetch to finish.
            viewModelScope.launch {
                val list: List<MedicineListDataModel> =
                    repository.localDataSource.fetchCartMeds2()
                cartMedsList.value = list
                // Posts the size of the list just stored; three cart items give 3.
                cartCount.postValue(cartMedsList.value?.size)
            }
            delay(1000)
            // Re-posts whatever list is current after one second; if the fetch is still running,
            // that is the initial empty list, giving 0.
            cartCount.postValue(cartMedsList.value?.size)
        }
    }



    override fun onBackPressed() {
        super.onBackPressed()

    }

}
