/*
 * Maps an integer flag to DISABLE (0) or ENABLE (1); getInstance returns ENABLE for any other
 * value, null included.
 */
package com.lantania.custom.model.enums;

public enum Ability {
	DISABLE(0), ENABLE(1);

	private Integer ability;

	private Ability(Integer ability) {
		this.ability = ability;
	}

	public Integer getAbility() {
		return ability;
	}

	public Ability getInstance(Integer ability) {
		return DISABLE.ability.equals(ability) ? DISABLE : ENABLE;
	}
}
