/*
 * Declares the One Store install referrer runner as a RequestRunner that produces
 * OneStoreReferrerInfoDto.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import co.ab180.airbridge.core.collecting.common.RequestRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto
import app.serialization.marker.c_2

@c_2
interface OneStoreInstallReferrerRunner : RequestRunner<OneStoreReferrerInfoDto>
