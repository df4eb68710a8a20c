package algorithms.search;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Scanner;

public class AStar extends CommonSearcher {
		
	Heuristic h ;
	
	
	public AStar() {
		super();
		// The heuristic is chosen from standard input: 1 selects air distance, 2 selects Manhattan
		// distance.
		Scanner scan = new Scanner(System.in);
		do {
		System.out.println("please enter the way of A* solution\nFor Air Distance enter 1:\nFor Manhattan Distance enter 2:");
		
		int enter = scan.nextInt();
		
		switch(enter) {
		
		case 1:
			h = new MazeAirDistance();
			break;
		case 2:
			h = new MazeManhattanDistance();
			break;
		default:
			System.out.println("Wrong Input");
			break;
		}
		} while (h == null);
		
		
	}
	
	@Override
	public Solution search(Searchable s) {
		
		this.openList.add(s.getStartState());
		// Holds expanded states. A neighbor whose state string matches one of these is never added
		// again.
		HashSet<State> closedset = new HashSet<State>(); //create closeList
		while(!this.openList.isEmpty()) {
			State n = this.popOpenList();
			if (n.equals(s.getGoalState())) {
				//backTrace
				return backTrace(n,s.getStartState());
			}
			closedset.add(n);
			ArrayList<State> Neighbors = s.getAllPossibleStates(n);
			for(State neighbor: Neighbors) {
				boolean check = false;
				for(State close: closedset) { //check if neighbor appears in closedList
					if(close.getState().equals(neighbor.getState())) {
						check = true;
						break;
					}
				}
				if (!check) { // if the neighbor does not appears in ClosedList continue to next code line
					// The parent's cost less its estimate, plus the step's distance, gives the path's length
					// to the neighbor; with the neighbor's estimated distance to the goal it is stored as its cost.
					double f_cost = n.getCost() - h.HeuristicAssessment(n,s.getGoalState()) + h.HeuristicAssessment(n,neighbor) + h.HeuristicAssessment(neighbor,s.getGoalState());
					for(State open: this.openList) { // if the neighbor is in openList and f cost is not less then his current cost....
						if(open.getState().equals(neighbor.getState()) && f_cost >= open.getCost()) {
							check = true;
							break;
						}
					}
					if(!check)	{
						neighbor.setCameFrom(n); 
						neighbor.setCost(f_cost);
						// Keeps a state from entering the open list twice.
						this.openList.remove(neighbor);
						this.openList.add(neighbor);
					}
				}	
			}
		}
		return backTrace(s.getGoalState(),s.getStartState());
	
	}
	
	/**
	 * Follows cameFrom links back from the goal, so the list starts with the goal and ends with
	 * the start state; it is empty when the links do not lead to the start.
	 */
	private Solution backTrace(State goalState, State startState) {
		ArrayList<State> path = new ArrayList<State>();
		Solution sol= new Solution();
		State temp= goalState;
		while (temp != null && !temp.equals(startState)) {
			path.add(temp);
			temp = temp.getCameFrom();
		}
		path.add(temp);
		if (temp == null)
			path.clear();
		sol.setSolution(path);
		return sol;
	}

}
