package at.mobility.data.mapper;

import at.mobility.data.realm.model.SelectedSearchResult;
import at.mobility.ui.adapter.SearchResultAdapter;

public class SearchResultMapper
{
    /**
     * Builds an adapter address from a stored search selection.
     */
    public static SearchResultAdapter.Address toAddress(SelectedSearchResult selectedSearchResult)
    {
        SearchResultAdapter.Address retVal = new SearchResultAdapter.Address();

        retVal.name = selectedSearchResult.getExternalIdText();

        retVal.title = selectedSearchResult.getLabelText();
        retVal.subtitle = selectedSearchResult.getSubtitleText();

        retVal.type = selectedSearchResult.getPrimaryType();
        retVal.source = selectedSearchResult.getSecondaryType();

        // A point is set only when both values are present. If either is missing, clearCoordinate
        // is called, so a half-filled point is never kept.
        if (selectedSearchResult.getLongitudeValue() != null && selectedSearchResult.getLatitudeValue() != null)
        {
            // Latitude is passed first, then longitude.
            retVal.setCoordinate(selectedSearchResult.getLatitudeValue(), selectedSearchResult.getLongitudeValue());
        } else
        {
            retVal.clearCoordinate();
        }

        return retVal;
    }
}
