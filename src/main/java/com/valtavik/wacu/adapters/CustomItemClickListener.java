package com.valtavik.wacu.adapters;

/**
 * Type of the adapters' listener field. No screen in this source hands one in; row clicks go
 * through each adapter's ClickListener.
 */
public interface CustomItemClickListener {
}
