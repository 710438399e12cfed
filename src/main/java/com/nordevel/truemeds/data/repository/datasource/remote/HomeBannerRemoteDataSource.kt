/*
 * Declares the home banner remote data source as an interface with no methods.
 */
package com.nordevel.truemeds.data.repository.datasource.remote

interface HomeBannerRemoteDataSource
