package com.nordevel.truemeds.mvvm.repository;

public class MyOrdersRepository {
	/**
	 * Public, unguarded static field: nothing here creates it, so it stays null until assigned
	 * elsewhere.
	 */
	public static MyOrdersRepository INSTANCE;
}
