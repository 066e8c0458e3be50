#!/usr/bin/env bash
# bash solvavia.sh test   prepare MariaDB and the test database, start the knowledge-base server replacement, run the tests
# bash solvavia.sh start  prepare MariaDB and the database, start the knowledge-base server replacement, build and run the service
set -euo pipefail
cd "$(dirname "$0")"
mode=${1:-test}
DB_USER=${DB_USER:-solvavia}
DB_PASSWORD=${DB_PASSWORD:-solvavia}
GPT_PORT=${GPT_PORT:-7861}

# MariaDB: install and start it when no server answers
if ! mariadb-admin ping >/dev/null 2>&1; then
    if ! command -v mariadbd >/dev/null 2>&1; then
        apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
    fi
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
    for _ in $(seq 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi

if [ "$mode" = test ]; then
    export DB_NAME=${DB_NAME:-solvavia_test}
    fresh="DROP DATABASE IF EXISTS \`$DB_NAME\`;"
else
    export DB_NAME=${DB_NAME:-solvavia}
    fresh=""
fi
mariadb -uroot <<SQL
$fresh
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'127.0.0.1';
SQL

export GPT_URL=${GPT_URL:-http://localhost:$GPT_PORT}
java stubs/gpt/KnowledgeBaseServer.java "$GPT_PORT" &
gpt=$!
trap 'kill $gpt 2>/dev/null' EXIT
for _ in $(seq 60); do (echo > "/dev/tcp/localhost/$GPT_PORT") 2>/dev/null && break; sleep 0.5; done

if [ "$mode" = test ]; then
    mvn -B test "${@:2}"
else
    mvn -B -q -DskipTests package
    java -jar target/solvavia-system.jar
fi
