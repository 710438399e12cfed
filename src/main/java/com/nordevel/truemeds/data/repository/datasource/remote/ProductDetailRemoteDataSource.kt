package com.nordevel.truemeds.data.repository.datasource.remote

/**
 * Remote source of the product detail page's data; its implementation
 * (ProductDetailRemoteDataSourceImpl) declares no calls yet, so neither does this.
 */
interface ProductDetailRemoteDataSource
