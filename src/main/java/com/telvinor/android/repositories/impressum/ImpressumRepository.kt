/*
 * The impressum repository contract takes ImpressumRequestParameters and returns
 * ImpressumDomainModel responses.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.CoroutineRequestRepository

interface ImpressumRepository : CoroutineRequestRepository<ImpressumRequestParameters, ImpressumDomainModel>
