package com.cymedor.android.model;

/**
 * The UpdateShipDateRequest class represents the request
 * body specifically for the request to update the ship date.
 */
public final class UpdateShipDateRequest {

    /**
     * Both values are plain strings kept as given; no date format is parsed or checked here.
     */
    private String shipDate;
    private String baseId;

    public UpdateShipDateRequest(String shipDate, String baseId) {
        this.shipDate = shipDate;
        this.baseId = baseId;
    }

    public String getBaseId() {
        return baseId;
    }

    public String getShipDate() {
        return shipDate;
    }
}
