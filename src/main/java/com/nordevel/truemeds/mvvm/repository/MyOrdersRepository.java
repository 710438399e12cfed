package com.nordevel.truemeds.mvvm.repository;

public class MyOrdersRepository {
	/**
	 * Public, unguarded static field: created by the first getInstance call.
	 */
	public static MyOrdersRepository INSTANCE;

	public static MyOrdersRepository getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new MyOrdersRepository();
		}
		return INSTANCE;
	}
}
