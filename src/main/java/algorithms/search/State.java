/*
 * A search node keyed by a string, such as "{row,col}", with a link to its predecessor and a cost
 * that CommonSearcher's open list orders by. Equality and hashing use only the key, so one cell
 * reached by different paths or at different costs compares equal.
 */
package algorithms.search;

import java.io.Serializable;

public class State implements Serializable {
	/**
	 * serial ID
	 */
	private static final long serialVersionUID = 1L;

	private String state;
	private State cameFrom;
	private double cost;

	public State(String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public State getCameFrom() {
		return this.cameFrom;
	}

	public void setCameFrom(State cameFrom) {
		this.cameFrom = cameFrom;
	}

	public double getCost() {
		return this.cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	/**
	 * Two states are equal when their state strings are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof State && this.state.equals(((State) obj).getState());
	}

	@Override
	public int hashCode() {
		return this.state.hashCode();
	}
}
