/*
 * Supplies an injectable implementation of ProductDetailRemoteDataSource that declares no members
 * and makes no network calls.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.data.repository.datasource.remote.ProductDetailRemoteDataSource

import javax.inject.Inject

class ProductDetailRemoteDataSourceImpl @Inject constructor() : ProductDetailRemoteDataSource
