/*
 * Keeps the user's past search queries so the search dialog can offer them again as suggestions.
 */
package com.ixmevo.eproducts.etrees;

import android.content.SearchRecentSuggestionsProvider;

/**
 * The recent searches the search dialog suggests, under the authority search_provider_authority.
 */
public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {

	@Override
	public boolean onCreate() {
		// This has to run before super.onCreate, which rejects a provider with no authority or
		// mode set.
		setupSuggestions(getContext().getString(ResourceIds.search_provider_authority),
				DATABASE_MODE_QUERIES | DATABASE_MODE_2LINES);
		return super.onCreate();
	}
}
