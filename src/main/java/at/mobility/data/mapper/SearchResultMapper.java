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

        retVal.id = selectedSearchResult.getExternalIdText();

        retVal.name = selectedSearchResult.getLabelText();
        retVal.address = selectedSearchResult.getSubtitleText();

        retVal.type = selectedSearchResult.getPrimaryType();
        retVal.subtype = selectedSearchResult.getSecondaryType();

        // A point is set only when both values are present. If either is missing, nullCoordinate
        // is called, so a half-filled point is never kept.
        if (selectedSearchResult.getLongitudeValue() != null && selectedSearchResult.getLatitudeValue() != null)
        {
            // Latitude is passed first, then longitude.
            retVal.setCoordinate(selectedSearchResult.getLatitude(), selectedSearchResult.getLongitude());
        } else
        {
            retVal.nullCoordinate();
        }

        return retVal;
    }
}
