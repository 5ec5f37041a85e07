/*
 * Checks how PaginationTransformer updates a PageState from each paged answer. load writes the
 * answer as JSON, parses it into an HttpPaginationDTO with Gson, runs it through the transformer
 * built around this test's state, and returns the data list from the first emission. The state
 * keeps the next page index and the last-page flag between calls, and resetPaging starts it over.
 */
package com.mivezo.http.paging.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.mivezo.http.entity.HttpPaginationDTO;
import com.mivezo.utils.util.json.GsonUtils;

import io.reactivex.Observable;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * PageState fed by PaginationTransformer, as the paged modules join them: the next page to ask for
 * and where the last page is.
 */
public class PaginationTransformerTest {

    /**
     * One state per test instance, shared by every load in that test, so the calls build on each
     * other.
     */
    private final PageState state = new PageState();

    /** One answer of the server (page counted from 0 of pageCount pages) through the transformer. */
    private List<String> load(int page, int pageCount, String... rows) {
        // page counts from 0 and page_count is the total. For example, load(2, 3, "e") is the
        // third and final page.
        HttpPaginationDTO<List<String>> dto = GsonUtils.getGson().fromJson("{\"data\":" + GsonUtils.getGson().toJson(rows)
                        + ",\"page\":" + page + ",\"page_count\":" + pageCount + "}",
                new TypeToken<HttpPaginationDTO<List<String>>>() {}.getType());
        // The supplier always hands back the same state, so each answer advances it.
        return Observable.just(dto).compose(PaginationTransformer.INSTANCE.<String>createTransformer(() -> state))
                .map(HttpPaginationDTO::getData).blockingFirst();
    }

    @Test
    public void pagesForwardUntilTheLastPage() {
        assertEquals(0, state.getNextPage());
        assertEquals(Arrays.asList("a", "b"), load(0, 3, "a", "b"));
        // Page 0 of 3 moves the next page to 1. Page 2 is page_count minus one, which marks the
        // last page.
        assertEquals(1, state.getNextPage());
        assertFalse(state.isLastPage());
        load(1, 3, "c", "d");
        assertEquals(2, state.getNextPage());
        assertFalse(state.isLastPage());
        load(2, 3, "e");
        assertTrue(state.isLastPage());
    }

    @Test
    public void aSinglePageOrAnEmptyResultIsTheLastPage() {
        // page_count 0 with no rows also counts as last. resetPaging runs before the next check so
        // that check starts from page 0 again.
        assertEquals(Collections.emptyList(), load(0, 0));
        assertTrue(state.isLastPage());
        state.resetPaging();
        load(0, 1, "a");
        assertTrue(state.isLastPage());
    }

    @Test
    public void resetStartsAgainFromTheFirstPage() {
        load(0, 2, "a");
        load(1, 2, "b");
        assertTrue(state.isLastPage());
        state.resetPaging();
        assertEquals(0, state.getNextPage());
        // After the reset, page 0 of 2 gives a next page of 1 and clears the last-page flag.
        load(0, 2, "a");
        assertEquals(1, state.getNextPage());
        assertFalse(state.isLastPage());
    }
}
