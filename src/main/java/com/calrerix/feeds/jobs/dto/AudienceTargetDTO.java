package com.calrerix.feeds.jobs.dto;

import java.io.Serializable;

/**
 * Serializable target holding a closing organization and a state county; both types must be
 * Serializable to serialize this.
 */
public class AudienceTargetDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * id and closingOrgn are public and can change without the setters.
     */
    public long id;
    public ClosingOrgnDTO closingOrgn;
    private StateCountyDTO stateCounty;

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return the closingOrgn
     */
    public ClosingOrgnDTO getClosingOrgn() {
        return closingOrgn;
    }

    /**
     * @param closingOrgn
     *            the closingOrgn to set
     */
    public void setClosingOrgn(ClosingOrgnDTO closingOrgn) {
        this.closingOrgn = closingOrgn;
    }

    /**
     * @return the stateCounty
     */
    public StateCountyDTO getStateCounty() {
        return stateCounty;
    }

    /**
     * @param stateCounty
     *            the stateCounty to set
     */
    public void setStateCounty(StateCountyDTO stateCounty) {
        this.stateCounty = stateCounty;
    }
}
