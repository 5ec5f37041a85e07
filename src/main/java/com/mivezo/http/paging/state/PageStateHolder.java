package com.mivezo.http.paging.state;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must never return null, as the NotNull annotation declares.
 */
public interface PageStateHolder {
    
    @NotNull PageState getPageState();
}
