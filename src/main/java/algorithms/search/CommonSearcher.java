package algorithms.search;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class CommonSearcher implements Searcher {

	// Gives back the state of lowest cost first.
	protected PriorityQueue<State> openList;
	private int evaluatedNodes;

	public CommonSearcher() {
		this.openList = new PriorityQueue<State>(Comparator.comparingDouble(State::getCost));
		this.evaluatedNodes = 0;
	}

	/**
	 * Takes out the state of lowest cost and counts it as an evaluated node.
	 */
	protected State popOpenList() {
		this.evaluatedNodes++;
		return this.openList.poll();
	}

	@Override
	public int getNumberOfNodesEvaluated() {
		return this.evaluatedNodes;
	}
}
