package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class PlacementFunction implements ResultMapper {
	/**
	 * The constructor argument is ignored. apply reads only element 0, which must be a Placement.
	 */
	public PlacementFunction(PlacementMapper placementMapper) {
	}

	@Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
	public final Object apply(List<Object> list, CallContext callContext) {
		return PlacementMapper.fromPlacement((Placement) list.get(0));
	}
}
